/*
 * Contract with loading and error hooks and delivery of one ZjzdBean result.
 */
package com.veldero.Iview;

import com.veldero.bean.ZjzdBean;

public interface IZjzdView {

    void showLoading();

    void hideLoading();

    void showError();

    void setZjInfo(ZjzdBean zjzdBean);

}
