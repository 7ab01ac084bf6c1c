/*
 * Fetches one page of anli items for a ksid through the listener.
 */
package com.veldero.model;

import com.veldero.Presenter.lintener.OnAnliLintener;

public interface AnliModel {
    void getAnli(OnAnliLintener lintener, String ksid, int page );
}
