/*
 * Callback reporting a loaded GyhdBean or a failed request.
 */
package com.veldero.Presenter.lintener;

import com.veldero.bean.GyhdBean;

public interface OnGyhdLintener {
	void onSuccess(GyhdBean gyhdBean);
	void onError();
}
