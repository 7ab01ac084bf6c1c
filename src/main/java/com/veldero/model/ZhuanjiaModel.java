/*
 * Fetches one page of zhuanjia entries for a ksid and uid.
 */
package com.veldero.model;

import com.veldero.Presenter.lintener.OnZhuanjiaLintener;

public interface ZhuanjiaModel {
    void getZhuanjia(OnZhuanjiaLintener lintener, String ksid, String uid, int page);
}
