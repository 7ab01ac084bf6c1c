/*
 * Callback reporting a loaded Wenzhang or a failed request.
 */
package com.veldero.Presenter.lintener;

import com.veldero.bean.Wenzhang;

public interface OnWzInfoLintener {
	void onSuccess(Wenzhang wenzhang);
	void onError();
}
