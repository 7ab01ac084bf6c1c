/*
 * Fankui toasts msg and closes only when status equals the string "1".
 */
package com.veldero.bean;

/** 提交结果 */
public class YuyueBean {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
