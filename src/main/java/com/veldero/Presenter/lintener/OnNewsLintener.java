/*
 * Callback offering two News success paths, plain and image, plus failure.
 */
package com.veldero.Presenter.lintener;

import com.veldero.bean.News;

public interface OnNewsLintener {
	void onSuccess(News news);
	void onSuccess_img(News news);
	void onError();
}
