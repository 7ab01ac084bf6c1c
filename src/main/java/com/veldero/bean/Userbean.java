/*
 * InfoActivity shows nickname as text and parses litpic as an image URI.
 */
package com.veldero.bean;

/** 用户信息 */
public class Userbean {
    private String nickname;
    private String litpic;

    public String getNickname() {
        return nickname;
    }

    public String getLitpic() {
        return litpic;
    }
}
