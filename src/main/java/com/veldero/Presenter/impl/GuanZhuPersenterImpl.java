/*
 * Connects an IGuanZhuView to its own GuanZhuModelImpl. It offers two requests, yes and no. Each
 * shows loading, then passes type, uid and id to the model with this object as listener. Each
 * request has its own success callback, which hands the YuyueBean to the matching view setter.
 */
package com.veldero.Presenter.impl;

import com.veldero.Iview.IGuanZhuView;
import com.veldero.Presenter.GuanZhuPersenter;
import com.veldero.Presenter.lintener.OnGuanZhuLintener;
import com.veldero.bean.YuyueBean;
import com.veldero.model.GuanZhuModel;
import com.veldero.model.impl.GuanZhuModelImpl;

public class GuanZhuPersenterImpl implements GuanZhuPersenter,OnGuanZhuLintener{

    private GuanZhuModel model;
    private IGuanZhuView iView;


    public GuanZhuPersenterImpl(IGuanZhuView iView) {
        this.iView = iView;
        model = new GuanZhuModelImpl();
    }

    @Override
    public void getGuanZhu_yes(String type,String uid,String id) {
        iView.showLoading();
        // Both requests register the same listener. The model decides whether onSuccess_yes or
        // onSuccess_no fires.
        model.getGuanZhu_yes(this,type,uid,id);
    }

    @Override
    public void getGuanZhu_no(String type,String uid,String id) {
        iView.showLoading();
        model.getGuanZhu_no(this,type,uid,id);
    }

    @Override
    public void onSuccess_yes(YuyueBean yy) {
        iView.setGuanZhu_yes(yy);
        iView.hideLoading();
    }

    @Override
    public void onSuccess_no(YuyueBean yy) {
        iView.setGuanZhu_no(yy);
        iView.hideLoading();
    }

    /**
     * A single error callback serves both requests, so the view cannot tell which one failed.
     */
    @Override
    public void onError() {
        iView.showError();
    }

}
