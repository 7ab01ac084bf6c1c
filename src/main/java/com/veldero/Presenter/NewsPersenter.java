package com.veldero.Presenter;

/**
 * Images take only ksid, so that request has no paging.
 */
public interface NewsPersenter {

    public void getNews(String ksid,int pageNum);

    public void getNews_Images(String ksid);

}
