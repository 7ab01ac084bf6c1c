/*
 * Contract with loading and error hooks and delivery of one YuyueBean result.
 */
package com.veldero.Iview;

import com.veldero.bean.YuyueBean;

public interface IYuyueView {

    void showLoading();

    void hideLoading();

    void showError();

    void setYuyue(YuyueBean yuyue);

}
