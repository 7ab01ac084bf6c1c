/*
 * Contract with loading and error hooks plus separate YuyueBean results for the yes and no
 * requests.
 */
package com.veldero.Iview;

import com.veldero.bean.YuyueBean;

public interface IGuanZhuView {

    void showLoading();

    void hideLoading();

    void showError();

    void setGuanZhu_yes(YuyueBean yuyue);

    void setGuanZhu_no(YuyueBean yuyue);

}
