/*
 * Gson fills these five string fields from one JSON object; isguanzhu stays a string, so any check
 * on it compares text, not a boolean.
 */
package com.veldero.bean;

/** 文章详情 */
public class Wenzhang {
    private String id;
    private String title;
    private String newstime;
    private String newstext;
    private String isguanzhu;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNewstime() {
        return newstime;
    }

    public String getNewstext() {
        return newstext;
    }

    public String getIsguanzhu() {
        return isguanzhu;
    }
}
