/*
 * Gson target whose newlist holds the matching NewsList entries.
 */
package com.veldero.bean;

import java.util.List;

/** 搜索结果 */
public class SerachBean {
    private List<NewsList> newlist;

    public List<NewsList> getNewlist() {
        return newlist;
    }
}
