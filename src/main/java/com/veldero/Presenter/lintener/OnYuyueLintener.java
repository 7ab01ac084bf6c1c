/*
 * Callback implemented by YuyuePersenterImpl to receive a YuyueBean or a failure.
 */
package com.veldero.Presenter.lintener;

import com.veldero.bean.YuyueBean;

public interface OnYuyueLintener {
	void onSuccess(YuyueBean yy);
	void onError();
}
