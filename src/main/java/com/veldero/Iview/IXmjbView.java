/*
 * Contract with loading and error hooks and delivery of one Xmjb result.
 */
package com.veldero.Iview;

import com.veldero.bean.Xmjb;

public interface IXmjbView {

    void showLoading();

    void hideLoading();

    void showError();

    void setXmjb(Xmjb xmjb);

}
