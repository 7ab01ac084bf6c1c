/*
 * Sends two opposite guanzhu requests for an item; results arrive through one listener.
 */
package com.veldero.model;

import com.veldero.Presenter.lintener.OnGuanZhuLintener;

public interface GuanZhuModel {
    void getGuanZhu_yes(OnGuanZhuLintener lintener,String type,String uid,String id);
    void getGuanZhu_no(OnGuanZhuLintener lintener,String type,String uid,String id);
}
