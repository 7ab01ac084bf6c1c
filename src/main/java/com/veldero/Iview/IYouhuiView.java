/*
 * Contract with loading and error hooks and delivery of one Youhui result.
 */
package com.veldero.Iview;

import com.veldero.bean.Youhui;

public interface IYouhuiView {

    void showLoading();

    void hideLoading();

    void showError();

    void setYouhui(Youhui youhui);

}
