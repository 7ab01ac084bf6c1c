/*
 * Wraps the XmjbList entries read from the JSON key newlist.
 */
package com.veldero.bean;

import java.util.List;

/** 项目疾病列表 */
public class Xmjb {
    private List<XmjbList> newlist;

    public List<XmjbList> getNewlist() {
        return newlist;
    }
}
