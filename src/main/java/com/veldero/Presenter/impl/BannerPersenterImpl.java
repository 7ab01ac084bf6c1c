package com.veldero.Presenter.impl;

import com.veldero.Iview.IBannerView;
import com.veldero.Presenter.BannerPersenter;
import com.veldero.Presenter.lintener.OnBannerLintener;
import com.veldero.bean.Banner;
import com.veldero.model.BannerModel;
import com.veldero.model.impl.BannerModelImpl;

/**
 * Links IBannerView to its own BannerModel and acts as the model's listener.
 */
public class BannerPersenterImpl implements BannerPersenter,OnBannerLintener{

    private BannerModel model;
    private IBannerView iView;


    public BannerPersenterImpl(IBannerView newsView) {
        iView = newsView;
        model = new BannerModelImpl();
    }

    @Override
    public void getBanner(String typeid,int PageNum) {
        iView.showLoading();
        model.getBanner(this,typeid,PageNum);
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
