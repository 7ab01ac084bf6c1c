/*
 * Callback reporting a loaded Pindao or a failed request.
 */
package com.veldero.Presenter.lintener;

import com.veldero.bean.Pindao;

public interface OnPindaoLintener {
	void onSuccess(Pindao pindao);
	void onError();
}
