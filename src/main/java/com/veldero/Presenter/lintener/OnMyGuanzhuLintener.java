/*
 * Callback with one success method per result type (Zhuanjia, News_Gz, Xmjb_Gz) and one failure
 * method.
 */
package com.veldero.Presenter.lintener;

import com.veldero.bean.News_Gz;
import com.veldero.bean.Xmjb_Gz;
import com.veldero.bean.Zhuanjia;

public interface OnMyGuanzhuLintener {
	void onError();
	void onSuccess_zj(Zhuanjia zj);
	void onSuccess_wz(News_Gz gz_wz);
	void onSuccess_xm(Xmjb_Gz gz_xm);
}
