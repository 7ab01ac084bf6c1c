/*
 * Contract a screen implements to show loading, errors and anli results.
 */
package com.veldero.Iview;

import com.veldero.bean.News;

public interface IAnliView {

    void showLoading();

    void hideLoading();

    void showError();

    void setAnli(News anli);

}
