/*
 * Connects an IGyhdView to its own GyhdModelImpl. getGyhd shows loading and asks the model with
 * only this object as listener. onSuccess delivers the GyhdBean and then clears loading, and
 * onError reports failure.
 */
package com.veldero.Presenter.impl;

import com.veldero.Iview.IGyhdView;
import com.veldero.Presenter.GyhdPersenter;
import com.veldero.Presenter.lintener.OnGyhdLintener;
import com.veldero.bean.GyhdBean;
import com.veldero.model.GyhdModel;
import com.veldero.model.impl.GyhdModelImpl;

public class GyhdPersenterImpl implements GyhdPersenter,OnGyhdLintener {

    private GyhdModel model;
    private IGyhdView iView;


    public GyhdPersenterImpl(IGyhdView iView) {
        this.iView = iView;
        model = new GyhdModelImpl();
    }

    @Override
    public void getGyhd() {
        iView.showLoading();
        // There are no query arguments, so the listener is all the model receives.
        model.getGyhd(this);
    }

    @Override
    public void onSuccess(GyhdBean gyhdBean) {
        iView.setGyhd(gyhdBean);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }

}
