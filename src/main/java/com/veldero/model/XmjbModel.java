/*
 * Fetches one page of xmjb items filtered by ksid and flag.
 */
package com.veldero.model;

import com.veldero.Presenter.lintener.OnXmjbLintener;

public interface XmjbModel {
    void getXmjb(OnXmjbLintener lintener, String ksid, String flag, int page);
}
