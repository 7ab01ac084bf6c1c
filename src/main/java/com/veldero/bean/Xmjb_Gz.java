/*
 * UserGuanzhu.setxm shows this list through Xmjb_Adapter.
 */
package com.veldero.bean;

import java.util.List;

/** 关注的项目疾病 */
public class Xmjb_Gz {
    private List<XmjbList> newlist;

    public List<XmjbList> getNewlist() {
        return newlist;
    }
}
