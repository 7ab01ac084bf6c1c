/*
 * Callback for a News result, delivered as anli, or a failure.
 */
package com.veldero.Presenter.lintener;

import com.veldero.bean.News;

public interface OnAnliLintener {
	void onSuccess(News anli);
	void onError();
}
