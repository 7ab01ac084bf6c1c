/*
 * Contract with loading and error hooks and delivery of one XmzdBean result.
 */
package com.veldero.Iview;

import com.veldero.bean.XmzdBean;

public interface IXmjbInfoView {

    void showLoading();

    void hideLoading();

    void showError();

    void setXmjbInfo(XmzdBean xmzdBean);

}
