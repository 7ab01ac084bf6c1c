/*
 * Callback with separate yes and no outcomes, each carrying a YuyueBean, plus failure.
 */
package com.veldero.Presenter.lintener;

import com.veldero.bean.YuyueBean;

public interface OnGuanZhuLintener {
	void onError();
	void onSuccess_yes(YuyueBean gzBean);
	void onSuccess_no(YuyueBean gzBean);
}
