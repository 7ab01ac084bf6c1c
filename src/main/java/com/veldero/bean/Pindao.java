/*
 * Groups three server lists for one page: banners, ZjList entries and NewsList entries; Gson
 * leaves any list null when its key is absent from the JSON.
 */
package com.veldero.bean;

import java.util.List;

/** 科室频道 */
public class Pindao {
    private List<BannerList> banner;
    private List<ZjList> zjlist;
    private List<NewsList> newlist;

    public List<BannerList> getBanner() {
        return banner;
    }

    public List<ZjList> getZjlist() {
        return zjlist;
    }

    public List<NewsList> getNewlist() {
        return newlist;
    }
}
