/*
 * Holds one banner entry of read-only strings: title, picture link, type, linked id and address,
 * each returned as stored.
 */
package com.veldero.bean;

/** 一条广告 */
public class BannerList {
    private String title;
    private String wappiclink;
    private String type;
    private String newid;
    private String address;

    public String getTitle() {
        return title;
    }

    public String getWappiclink() {
        return wappiclink;
    }

    public String getType() {
        return type;
    }

    public String getNewid() {
        return newid;
    }

    public String getAddress() {
        return address;
    }
}
