/*
 * Detail record read by Gson in one pass: the scalar fields, isguanzhu included, are strings,
 * while zlxg and zlhj carry NewsList entries in the same shape as the other lists. A key missing
 * from the JSON leaves its field null, so the lists may be null.
 */
package com.veldero.bean;

import java.util.List;

/** 项目疾病详情 */
public class XmzdBean {
    private String id;
    private String title;
    private String newstext;
    private String type;
    private String isguanzhu;
    private List<NewsList> zlxg;
    private List<NewsList> zlhj;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNewstext() {
        return newstext;
    }

    public String getType() {
        return type;
    }

    public String getIsguanzhu() {
        return isguanzhu;
    }

    public List<NewsList> getZlxg() {
        return zlxg;
    }

    public List<NewsList> getZlhj() {
        return zlhj;
    }
}
