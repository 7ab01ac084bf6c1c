/*
 * Fetches one zj entry's details by id and uid through the listener.
 */
package com.veldero.model;

import com.veldero.Presenter.lintener.OnZjzdLintener;

public interface ZjzdModel {
    void getZjInfo(OnZjzdLintener lintener,String id,String uid);
}
