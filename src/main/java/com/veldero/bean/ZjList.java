/*
 * UserGuanzhu reads id and title to open ZhuanJia_zdActivity and passes title as zjname to
 * Paiban_Activity; paiban nests the same Paiban days used elsewhere, and Gson fills every field.
 */
package com.veldero.bean;

import java.util.List;

/** 一位专家 */
public class ZjList {
    private String id;
    private String title;
    private String litpic;
    private String zhicheng;
    private String description;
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

    public String getDescription() {
        return description;
    }

    public List<Paiban> getPaiban() {
        return paiban;
    }
}
