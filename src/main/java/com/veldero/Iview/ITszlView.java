/*
 * Contract with loading and error hooks and delivery of one TszlBean result.
 */
package com.veldero.Iview;

import com.veldero.bean.TszlBean;

public interface ITszlView {

    void showLoading();

    void hideLoading();

    void showError();

    void setTszl(TszlBean tszlBean);

}
