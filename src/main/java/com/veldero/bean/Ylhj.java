/*
 * Gson reads the JSON key ylhjlist into this NewsList list.
 */
package com.veldero.bean;

import java.util.List;

/** 医院环境照片 */
public class Ylhj {
    private List<NewsList> ylhjlist;

    public List<NewsList> getYlhjlist() {
        return ylhjlist;
    }
}
