/*
 * Gson-filled wrapper holding the article list; the setter lets code replace that list directly.
 */
package com.veldero.bean;

import java.util.List;

/** 新闻列表 */
public class News {
    private List<NewsList> newlist;

    public List<NewsList> getNewlist() {
        return newlist;
    }

    public void setNewlist(List<NewsList> newlist) {
        this.newlist = newlist;
    }
}
