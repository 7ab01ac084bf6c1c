/*
 * Contract with loading and error hooks and delivery of one Wenzhang result.
 */
package com.veldero.Iview;

import com.veldero.bean.Wenzhang;

public interface IWzInfoView {

    void showLoading();

    void hideLoading();

    void showError();

    void setWzInfo(Wenzhang wz);

}
