/*
 * Two requests: a keyword search and a hot list that takes no arguments.
 */
package com.veldero.Presenter;

public interface SearchPersenter {

    public void getSearch(String keyword);

    public void getHot();

}
