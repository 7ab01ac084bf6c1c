/*
 * UserGuanzhu.setzj passes this zjlist to Zhuanjia_Adapter and uses it for item clicks.
 */
package com.veldero.bean;

import java.util.List;

/** 专家列表 */
public class Zhuanjia {
    private List<ZjList> zjlist;

    public List<ZjList> getZjlist() {
        return zjlist;
    }
}
