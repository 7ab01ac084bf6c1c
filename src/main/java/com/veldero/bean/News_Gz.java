/*
 * Holds the list that UserGuanzhu.setwz shows through NewsList_Adapter.
 */
package com.veldero.bean;

import java.util.List;

/** 关注的文章 */
public class News_Gz {
    private List<NewsList> newlist;

    public List<NewsList> getNewlist() {
        return newlist;
    }
}
