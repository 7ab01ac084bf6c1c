/*
 * Fetches one page of tszl data and reports it through the listener.
 */
package com.veldero.model;

import com.veldero.Presenter.lintener.OnTszlLintener;

public interface TszlModel {
    void getTszl(OnTszlLintener lintener,int page);
}
