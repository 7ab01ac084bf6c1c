/*
 * Connects an IWzInfoView to its own WzInfoModelImpl. getWzInfo shows loading and passes id and
 * uid to the model, registering this object as listener. The Wenzhang result then reaches the view
 * through onSuccess.
 */
package com.veldero.Presenter.impl;

import com.veldero.Iview.IWzInfoView;
import com.veldero.Presenter.WzInfoPersenter;
import com.veldero.Presenter.lintener.OnWzInfoLintener;
import com.veldero.bean.Wenzhang;
import com.veldero.model.WzInfoModel;
import com.veldero.model.impl.WzInfoModelImpl;

public class WzInfoPersenterImpl implements WzInfoPersenter,OnWzInfoLintener{

    private WzInfoModel model;
    private IWzInfoView iView;


    public WzInfoPersenterImpl(IWzInfoView iView) {
        this.iView = iView;
        model = new WzInfoModelImpl();
    }

    @Override
    public void getWzInfo(String id,String uid) {
        iView.showLoading();
        model.getWzInfo(this,id,uid);
    }

    @Override
    public void onSuccess(Wenzhang wz) {
        // The data is set first, then the loading state is cleared.
        iView.setWzInfo(wz);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }

}
