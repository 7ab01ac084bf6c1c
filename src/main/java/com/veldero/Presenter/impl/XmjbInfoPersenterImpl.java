/*
 * Connects an IXmjbInfoView to its own XmjbInfoModelImpl. getXmjbInfo shows loading and forwards
 * id and uid with this object as listener. onSuccess hands the XmzdBean to setXmjbInfo and then
 * clears loading.
 */
package com.veldero.Presenter.impl;

import com.veldero.Iview.IXmjbInfoView;
import com.veldero.Presenter.XmjbInfoPersenter;
import com.veldero.Presenter.lintener.OnXmjbInfoLintener;
import com.veldero.bean.XmzdBean;
import com.veldero.model.XmjbInfoModel;
import com.veldero.model.impl.XmjbInfoModelImpl;

public class XmjbInfoPersenterImpl implements XmjbInfoPersenter,OnXmjbInfoLintener{

    private XmjbInfoModel model;
    private IXmjbInfoView iView;


    public XmjbInfoPersenterImpl(IXmjbInfoView iView) {
        this.iView = iView;
        model = new XmjbInfoModelImpl();
    }

    @Override
    public void getXmjbInfo(String id,String uid) {
        iView.showLoading();
        // Arguments keep the interface's order, id before uid; both are Strings, so a swap would
        // still compile.
        model.getXmjbInfo(this,id,uid);
    }

    @Override
    public void onSuccess(XmzdBean xmzdBean) {
        iView.setXmjbInfo(xmzdBean);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }

}
