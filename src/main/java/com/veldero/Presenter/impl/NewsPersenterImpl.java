package com.veldero.Presenter.impl;

import com.veldero.Iview.INewsView;
import com.veldero.Presenter.NewsPersenter;
import com.veldero.Presenter.lintener.OnNewsLintener;
import com.veldero.bean.News;
import com.veldero.model.NewsModel;
import com.veldero.model.impl.NewsModelImpl;

/**
 * Serves two requests, paged news and images, through one listener.
 */
public class NewsPersenterImpl implements NewsPersenter,OnNewsLintener{

    private NewsModel newsModel;
    private INewsView iNewsViewView;


    public NewsPersenterImpl(INewsView newsView) {
        iNewsViewView = newsView;
        newsModel = new NewsModelImpl();
    }

    @Override
    public void getNews(String typeid, int PageNum) {
        iNewsViewView.showLoading();
        newsModel.getNews(this, typeid, PageNum);
    }

    @Override
    public void getNews_Images(String typeid) {
        iNewsViewView.showLoading();
        newsModel.getNews_Images(this, typeid);
    }

    @Override
    public void onSuccess(News news) {
        iNewsViewView.setNews(news);
        iNewsViewView.hideLoading();
    }

    @Override
    public void onSuccess_img(News news) {
        iNewsViewView.setNews_Images(news);
        iNewsViewView.hideLoading();
    }

    @Override
    public void onError() {
        iNewsViewView.showError();
    }

}
