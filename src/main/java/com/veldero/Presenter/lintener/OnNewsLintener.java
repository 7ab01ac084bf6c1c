package com.veldero.Presenter.lintener;

import com.veldero.bean.News;

/**
 * Callback with two success paths, both carrying News: onSuccess and onSuccess_img.
 */
public interface OnNewsLintener {
	void onSuccess(News newsBeans);
	void onSuccess_img(News newsBeans);
	void onError();
}
