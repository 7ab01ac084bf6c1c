/*
 * Contract with loading and error hooks where results arrive as Zhuanjia, News_Gz or Xmjb_Gz, each
 * through its own setter.
 */
package com.veldero.Iview;

import com.veldero.bean.News_Gz;
import com.veldero.bean.Xmjb_Gz;
import com.veldero.bean.Zhuanjia;

public interface IMyGuanzhuView {

    void showLoading();

    void hideLoading();

    void showError();

    void setzj(Zhuanjia zhuanjia);

    void setwz(News_Gz news);

    void setxm(Xmjb_Gz xmjb);

}
