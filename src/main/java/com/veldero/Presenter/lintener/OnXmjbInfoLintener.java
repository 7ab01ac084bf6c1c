/*
 * Callback reporting a loaded XmzdBean or a failed request.
 */
package com.veldero.Presenter.lintener;

import com.veldero.bean.XmzdBean;

public interface OnXmjbInfoLintener {
	void onSuccess(XmzdBean xmInfo);
	void onError();
}
