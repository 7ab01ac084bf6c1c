/*
 * Callback reporting a loaded TszlBean or a failed request.
 */
package com.veldero.Presenter.lintener;

import com.veldero.bean.TszlBean;

public interface OnTszlLintener {
	void onSuccess(TszlBean tszlBean);
	void onError();
}
