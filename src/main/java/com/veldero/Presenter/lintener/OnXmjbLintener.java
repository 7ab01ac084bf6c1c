/*
 * Callback reporting a loaded Xmjb or a failed request.
 */
package com.veldero.Presenter.lintener;

import com.veldero.bean.Xmjb;

public interface OnXmjbLintener {
	void onSuccess(Xmjb xmjb);
	void onError();
}
