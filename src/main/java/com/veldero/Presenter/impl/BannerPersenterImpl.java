/*
 * Connects an IBannerView to its own BannerModelImpl. getBanner shows loading first, then passes
 * ksid and pageNum with this object as listener, so the model's callbacks land here and are
 * relayed to the view.
 */
package com.veldero.Presenter.impl;

import com.veldero.Iview.IBannerView;
import com.veldero.Presenter.BannerPersenter;
import com.veldero.Presenter.lintener.OnBannerLintener;
import com.veldero.bean.Banner;
import com.veldero.model.BannerModel;
import com.veldero.model.impl.BannerModelImpl;

public class BannerPersenterImpl implements BannerPersenter,OnBannerLintener{

    private BannerModel model;
    private IBannerView iView;


    /**
     * The model is built here and has no setter, so a different model cannot be supplied from
     * outside.
     */
    public BannerPersenterImpl(IBannerView iView) {
        this.iView = iView;
        model = new BannerModelImpl();
    }

    @Override
    public void getBanner(String ksid,int pageNum) {
        iView.showLoading();
        model.getBanner(this,ksid,pageNum);
    }

    @Override
    public void onSuccess(Banner banner) {
        iView.setBanner(banner);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }

}
