/*
 * Wraps the public-activity rows as a NewsList list named newlist, which Gyhd_Activity shows.
 */
package com.veldero.bean;

import java.util.List;

/** 公益活动列表 */
public class GyhdBean {
    private List<NewsList> newlist;

    public List<NewsList> getNewlist() {
        return newlist;
    }
}
