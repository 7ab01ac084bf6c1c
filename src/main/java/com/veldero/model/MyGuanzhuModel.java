/*
 * Fetches one page of a user's guanzhu items of a given type.
 */
package com.veldero.model;

import com.veldero.Presenter.lintener.OnMyGuanzhuLintener;

public interface MyGuanzhuModel {
    void getGuanzhu(OnMyGuanzhuLintener lintener,String type,String uid,int page);
}
