/*
 * Contract with loading and error hooks and two News deliveries: paged news and images.
 */
package com.veldero.Iview;

import com.veldero.bean.News;

public interface INewsView {

    void showLoading();

    void hideLoading();

    void showError();

    void setNews(News news);

    void setNews_Images(News news);

}
