/*
 * Callback implemented by YouhuiPersenterImpl to receive a Youhui or a failure.
 */
package com.veldero.Presenter.lintener;

import com.veldero.bean.Youhui;

public interface OnYouhuiLintener {
	void onSuccess(Youhui yhBean);
	void onError();
}
