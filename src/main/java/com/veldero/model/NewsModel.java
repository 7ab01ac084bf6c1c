/*
 * Fetches a page of news for a ksid, or its images, through one listener.
 */
package com.veldero.model;

import com.veldero.Presenter.lintener.OnNewsLintener;

public interface NewsModel {
    void getNews(OnNewsLintener lintener, String ksid, int page);

    void getNews_Images(OnNewsLintener lintener, String ksid);
}
