/*
 * Fetches one article's details by id and uid through the listener.
 */
package com.veldero.model;

import com.veldero.Presenter.lintener.OnWzInfoLintener;

public interface WzInfoModel {
     void getWzInfo(OnWzInfoLintener lintener,String id,String uid);
}
