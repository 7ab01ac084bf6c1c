/*
 * Fetches one page of youhui items filtered by ksid and flag.
 */
package com.veldero.model;

import com.veldero.Presenter.lintener.OnYouhuiLintener;

public interface YouhuiModel {
    void getYouhui(OnYouhuiLintener lintener, String ksid, String flag, int page);
}
