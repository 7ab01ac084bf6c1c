/*
 * Connects an IPindaoView to its own PindaoModelImpl. getPindao shows loading and passes ksid to
 * the model with this object as listener. onSuccess delivers the Pindao and then clears loading.
 */
package com.veldero.Presenter.impl;

import com.veldero.Iview.IPindaoView;
import com.veldero.Presenter.PindaoPersenter;
import com.veldero.Presenter.lintener.OnPindaoLintener;
import com.veldero.bean.Pindao;
import com.veldero.model.PindaoModel;
import com.veldero.model.impl.PindaoModelImpl;

public class PindaoPersenterImpl implements PindaoPersenter,OnPindaoLintener{

    private PindaoModel model;
    private IPindaoView iView;


    public PindaoPersenterImpl(IPindaoView iView) {
        this.iView = iView;
        model = new PindaoModelImpl();
    }

    @Override
    public void getPindao(String ksid) {
        iView.showLoading();
        model.getPindao(this,ksid);
    }

    @Override
    public void onSuccess(Pindao pd) {
        iView.setPindao(pd);
        iView.hideLoading();
    }

    /**
     * Failure is reported only through showError.
     */
    @Override
    public void onError() {
        iView.showError();
    }

}
