/*
 * One entry of Youhui's list; unlike NewsList it carries name, flag and url, all strings set by
 * Gson, so flag is compared as text.
 */
package com.veldero.bean;

/** 一条优惠 */
public class YhNewList {
    private String id;
    private String name;
    private String flag;
    private String url;
    private String litpic;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }

    public String getUrl() {
        return url;
    }

    public String getLitpic() {
        return litpic;
    }
}
