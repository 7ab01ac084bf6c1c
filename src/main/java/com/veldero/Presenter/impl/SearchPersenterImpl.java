/*
 * Connects an ISearchView to its own SearchModelImpl. There are two requests, a keyword search and
 * a hot list, and both use this object as listener. Only the search toggles the loading state. The
 * hot list result goes straight to setHot.
 */
package com.veldero.Presenter.impl;

import com.veldero.Iview.ISearchView;
import com.veldero.Presenter.SearchPersenter;
import com.veldero.Presenter.lintener.OnSearchLintener;
import com.veldero.bean.Keshi;
import com.veldero.bean.SerachBean;
import com.veldero.model.SearchModel;
import com.veldero.model.impl.SearchModelImpl;

public class SearchPersenterImpl implements SearchPersenter,OnSearchLintener {

    private SearchModel model;
    private ISearchView iView;


    public SearchPersenterImpl(ISearchView iView) {
        this.iView = iView;
        model = new SearchModelImpl();
    }

    @Override
    public void getSearch(String keyword) {
        iView.showLoading();
        model.getSearch(this,keyword);
    }

    @Override
    public void getHot() {
        // There is no showLoading here, and onHotSuccess hides nothing, so the hot-list path
        // leaves the loading indicator untouched.
        model.getHot(this);
    }

    @Override
    public void onSuccess(SerachBean serachBean) {
        iView.setSearch(serachBean);
        iView.hideLoading();
    }

    @Override
    public void onHotSuccess(Keshi ks) {
        iView.setHot(ks);
    }

    /**
     * Serves both the search and the hot-list requests.
     */
    @Override
    public void onError() {
        iView.showError();
    }

}
