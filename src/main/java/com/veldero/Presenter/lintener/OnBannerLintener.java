/*
 * Callback reporting a loaded Banner or a failed request.
 */
package com.veldero.Presenter.lintener;

import com.veldero.bean.Banner;

public interface OnBannerLintener {
	void onSuccess(Banner banner);
	void onError();
}
