/*
 * Contract with loading and error hooks and delivery of one GyhdBean result.
 */
package com.veldero.Iview;

import com.veldero.bean.GyhdBean;

public interface IGyhdView {

    void showLoading();

    void hideLoading();

    void showError();

    void setGyhd(GyhdBean gyhdBean);

}
