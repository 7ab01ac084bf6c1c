/*
 * Contract with loading and error hooks, search results as SerachBean and a hot list as Keshi.
 */
package com.veldero.Iview;

import com.veldero.bean.Keshi;
import com.veldero.bean.SerachBean;

public interface ISearchView {

    void showLoading();

    void hideLoading();

    void showError();

    void setSearch(SerachBean serachBean);

    void setHot(Keshi ks);

}
