/*
 * Contract a screen implements to toggle loading, report failure and receive a Banner.
 */
package com.veldero.Iview;

import com.veldero.bean.Banner;

public interface IBannerView {

    void showLoading();

    void hideLoading();

    void showError();

    void setBanner(Banner banner);

}
