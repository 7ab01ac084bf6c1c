/*
 * Contract with loading and error hooks and delivery of one Zhuanjia result.
 */
package com.veldero.Iview;

import com.veldero.bean.Zhuanjia;

public interface IZhuanjiaView {

    void showLoading();

    void hideLoading();

    void showError();

    void setZhuanjia(Zhuanjia zhuanjia);

}
