/*
 * Gson reads the JSON key tszllist into this NewsList list.
 */
package com.veldero.bean;

import java.util.List;

/** 特色诊疗列表 */
public class TszlBean {
    private List<NewsList> tszllist;

    public List<NewsList> getTszllist() {
        return tszllist;
    }
}
