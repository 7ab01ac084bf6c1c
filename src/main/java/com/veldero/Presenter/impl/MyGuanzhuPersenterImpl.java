/*
 * Connects an IMyGuanzhuView to its own MyGuanzhuModelImpl. A single getGuanzhu request, after
 * showing loading, can be answered through any of three success callbacks. Each callback pushes
 * its own result type to a separate view setter and then clears loading.
 */
package com.veldero.Presenter.impl;

import com.veldero.Iview.IMyGuanzhuView;
import com.veldero.Presenter.MyGuanzhuPersenter;
import com.veldero.Presenter.lintener.OnMyGuanzhuLintener;
import com.veldero.bean.News_Gz;
import com.veldero.bean.Xmjb_Gz;
import com.veldero.bean.Zhuanjia;
import com.veldero.model.MyGuanzhuModel;
import com.veldero.model.impl.MyGuanzhuModelImpl;

public class MyGuanzhuPersenterImpl implements MyGuanzhuPersenter,OnMyGuanzhuLintener{

    private MyGuanzhuModel model;
    private IMyGuanzhuView iView;


    public MyGuanzhuPersenterImpl(IMyGuanzhuView iView) {
        this.iView = iView;
        model = new MyGuanzhuModelImpl();
    }

    @Override
    public void getGuanzhu(String type,String uid,int pageNum) {
        iView.showLoading();
        // type, uid and pageNum go to the model unchanged. The model decides which of the three
        // success callbacks fires.
        model.getGuanzhu(this,type,uid,pageNum);
    }

    /**
     * Every success path follows the same order: set the data, then hide loading.
     */
    @Override
    public void onSuccess_zj(Zhuanjia zhuanjia) {
        iView.setzj(zhuanjia);
        iView.hideLoading();
    }

    @Override
    public void onSuccess_wz(News_Gz news) {
        iView.setwz(news);
        iView.hideLoading();
    }

    @Override
    public void onSuccess_xm(Xmjb_Gz xmjb) {
        iView.setxm(xmjb);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }

}
