/*
 * Wraps the list of BannerList entries under the field name newlist.
 */
package com.veldero.bean;

import java.util.List;

/** 广告列表 */
public class Banner {
    private List<BannerList> newlist;

    public List<BannerList> getNewlist() {
        return newlist;
    }
}
