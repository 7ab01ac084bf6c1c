/*
 * Contract with loading and error hooks and delivery of one Pindao result.
 */
package com.veldero.Iview;

import com.veldero.bean.Pindao;

public interface IPindaoView {

    void showLoading();

    void hideLoading();

    void showError();

    void setPindao(Pindao pd);

}
