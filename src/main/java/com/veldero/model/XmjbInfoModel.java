/*
 * Fetches one xmjb item's details by id and uid through the listener.
 */
package com.veldero.model;

import com.veldero.Presenter.lintener.OnXmjbInfoLintener;

public interface XmjbInfoModel {
    void getXmjbInfo(OnXmjbInfoLintener lintener,String id,String uid);
}
