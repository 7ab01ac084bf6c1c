/*
 * One detail record holding ZjList's id, title, litpic and zhicheng, plus newstext, isguanzhu and
 * a nested Paiban list, all set by Gson. isguanzhu stays a string, and a missing paiban key leaves
 * the list null.
 */
package com.veldero.bean;

import java.util.List;

/** 专家详情 */
public class ZjzdBean {
    private String id;
    private String title;
    private String litpic;
    private String zhicheng;
    private String newstext;
    private String isguanzhu;
    private List<Paiban> paiban;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLitpic() {
        return litpic;
    }

    public String getZhicheng() {
        return zhicheng;
    }

    public String getNewstext() {
        return newstext;
    }

    public String getIsguanzhu() {
        return isguanzhu;
    }

    public List<Paiban> getPaiban() {
        return paiban;
    }
}
