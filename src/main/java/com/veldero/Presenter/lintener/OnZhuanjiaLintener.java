/*
 * Callback implemented by ZhuanjiaPersenterImpl to receive a Zhuanjia or a failure.
 */
package com.veldero.Presenter.lintener;

import com.veldero.bean.Zhuanjia;

public interface OnZhuanjiaLintener {
	void onSuccess(Zhuanjia zj);
	void onError();
}
