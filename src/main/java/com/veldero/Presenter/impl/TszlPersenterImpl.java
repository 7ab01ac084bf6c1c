/*
 * Connects an ITszlView to its own TszlModelImpl. getTszl shows loading and passes only the page
 * number to the model with this object as listener. onSuccess delivers the TszlBean and then
 * clears loading.
 */
package com.veldero.Presenter.impl;

import com.veldero.Iview.ITszlView;
import com.veldero.Presenter.TszlPersenter;
import com.veldero.Presenter.lintener.OnTszlLintener;
import com.veldero.bean.TszlBean;
import com.veldero.model.TszlModel;
import com.veldero.model.impl.TszlModelImpl;

public class TszlPersenterImpl implements TszlPersenter,OnTszlLintener{

    private TszlModel model;
    private ITszlView iView;


    public TszlPersenterImpl(ITszlView iView) {
        this.iView = iView;
        model = new TszlModelImpl();
    }

    @Override
    public void getTszl(int pageNum) {
        iView.showLoading();
        model.getTszl(this,pageNum);
    }

    @Override
    public void onSuccess(TszlBean tszlBean) {
        iView.setTszl(tszlBean);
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
