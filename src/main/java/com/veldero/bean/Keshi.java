/*
 * Wraps the hot-word rows in keshilist; Search_Activity turns each title into a tappable word.
 */
package com.veldero.bean;

import java.util.List;

/** 科室（热词） */
public class Keshi {
    private List<NewsList> keshilist;

    public List<NewsList> getKeshilist() {
        return keshilist;
    }
}
