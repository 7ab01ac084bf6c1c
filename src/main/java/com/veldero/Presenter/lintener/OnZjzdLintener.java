/*
 * Callback implemented by ZjzdPersenterImpl to receive a ZjzdBean or a failure.
 */
package com.veldero.Presenter.lintener;

import com.veldero.bean.ZjzdBean;

public interface OnZjzdLintener {
	void onSuccess(ZjzdBean zjzdBean);
	void onError();
}
