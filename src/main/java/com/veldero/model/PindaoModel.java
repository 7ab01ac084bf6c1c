/*
 * Fetches pindao data for a ksid and reports it through the listener.
 */
package com.veldero.model;

import com.veldero.Presenter.lintener.OnPindaoLintener;

public interface PindaoModel {
    void getPindao(OnPindaoLintener lintener,String ksid);
}
