/*
 * Callback for a SerachBean result, a separate Keshi hot result, or failure.
 */
package com.veldero.Presenter.lintener;

import com.veldero.bean.Keshi;
import com.veldero.bean.SerachBean;

public interface OnSearchLintener {
	void onSuccess(SerachBean serachBean);
	void onHotSuccess(Keshi ks);
	void onError();
}
