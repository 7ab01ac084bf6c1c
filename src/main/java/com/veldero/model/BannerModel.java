/*
 * Fetches one page of banner data for a ksid through the listener.
 */
package com.veldero.model;

import com.veldero.Presenter.lintener.OnBannerLintener;

public interface BannerModel {
    void getBanner(OnBannerLintener lintener,String ksid,int page);
}
