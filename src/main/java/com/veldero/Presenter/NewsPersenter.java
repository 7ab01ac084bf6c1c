package com.veldero.Presenter;

/**
 * Images take only typeid, so that request has no paging.
 */
public interface NewsPersenter {

    public void getNews(String typeid,int PageNum);

    public void getNews_Images(String typeid);

}
