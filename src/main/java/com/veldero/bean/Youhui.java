/*
 * Wraps the YhNewList entries; the setter allows building or replacing the list without Gson.
 */
package com.veldero.bean;

import java.util.List;

/** 优惠列表 */
public class Youhui {
    private List<YhNewList> newlist;

    public List<YhNewList> getNewlist() {
        return newlist;
    }

    public void setNewlist(List<YhNewList> newlist) {
        this.newlist = newlist;
    }
}
