/*
 * Connects an IXmjbView to its own XmjbModelImpl. getXmjb shows loading and forwards ksid, flag
 * and pageNum, registering this object as listener. Success delivers the Xmjb and then clears
 * loading, and errors go to showError.
 */
package com.veldero.Presenter.impl;

import com.veldero.Iview.IXmjbView;
import com.veldero.Presenter.XmjbPersenter;
import com.veldero.Presenter.lintener.OnXmjbLintener;
import com.veldero.bean.Xmjb;
import com.veldero.model.XmjbModel;
import com.veldero.model.impl.XmjbModelImpl;

public class XmjbPersenterImpl implements XmjbPersenter,OnXmjbLintener{

    private XmjbModel model;
    private IXmjbView iView;


    public XmjbPersenterImpl(IXmjbView iView) {
        this.iView = iView;
        model = new XmjbModelImpl();
    }

    @Override
    public void getXmjb(String ksid,String flag, int pageNum) {
        iView.showLoading();
        // The arguments keep the interface's order, with flag between ksid and pageNum.
        model.getXmjb(this,ksid,flag,pageNum);
    }

    @Override
    public void onSuccess(Xmjb xmjb) {
        iView.setXmjb(xmjb);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }

}
