/*
 * Connects an IAnliView to an AnliModelImpl that it creates itself. getAnli puts the view into its
 * loading state and hands this object to the model as listener. Results then come back through
 * onSuccess or onError and are forwarded to the view.
 */
package com.veldero.Presenter.impl;

import com.veldero.Iview.IAnliView;
import com.veldero.Presenter.AnliPersenter;
import com.veldero.Presenter.lintener.OnAnliLintener;
import com.veldero.bean.News;
import com.veldero.model.AnliModel;
import com.veldero.model.impl.AnliModelImpl;

public class AnliPersenterImpl implements AnliPersenter,OnAnliLintener{

    private AnliModel model;
    private IAnliView iView;


    public AnliPersenterImpl(IAnliView iView) {
        this.iView = iView;
        model = new AnliModelImpl();
    }

    @Override
    public void getAnli(String ksid,int pageNum) {
        iView.showLoading();
        model.getAnli(this,ksid,pageNum);
    }

    @Override
    public void onSuccess(News anli) {
        // The result reaches the view before the loading state is cleared.
        iView.setAnli(anli);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }

}
