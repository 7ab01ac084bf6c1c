/*
 * Connects an INewsView to its own NewsModelImpl. There are two independent requests, paged news
 * and images. Both show loading and register this object as listener. Their results come back
 * through separate callbacks, onSuccess and onSuccess_img, and reach separate view setters.
 */
package com.veldero.Presenter.impl;

import com.veldero.Iview.INewsView;
import com.veldero.Presenter.NewsPersenter;
import com.veldero.Presenter.lintener.OnNewsLintener;
import com.veldero.bean.News;
import com.veldero.model.NewsModel;
import com.veldero.model.impl.NewsModelImpl;

public class NewsPersenterImpl implements NewsPersenter,OnNewsLintener{

    private NewsModel newsModel;
    private INewsView iNewsView;


    public NewsPersenterImpl(INewsView newsView) {
        iNewsView = newsView;
        newsModel = new NewsModelImpl();
    }

    @Override
    public void getNews(String ksid, int pageNum) {
        iNewsView.showLoading();
        newsModel.getNews(this, ksid, pageNum);
    }

    @Override
    public void getNews_Images(String ksid) {
        iNewsView.showLoading();
        // Has no page number; its result comes back through onSuccess_img, not onSuccess.
        newsModel.getNews_Images(this, ksid);
    }

    @Override
    public void onSuccess(News news) {
        iNewsView.setNews(news);
        iNewsView.hideLoading();
    }

    @Override
    public void onSuccess_img(News news) {
        iNewsView.setNews_Images(news);
        iNewsView.hideLoading();
    }

    /**
     * Shared by both requests, so the view cannot tell which one failed.
     */
    @Override
    public void onError() {
        iNewsView.showError();
    }

}
