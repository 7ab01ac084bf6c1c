/*
 * Fetches hot entries or keyword search results through one shared listener.
 */
package com.veldero.model;

import com.veldero.Presenter.lintener.OnSearchLintener;

public interface SearchModel {
    void getHot(OnSearchLintener lintener);
    void getSearch(OnSearchLintener lintener,String keyword);
}
