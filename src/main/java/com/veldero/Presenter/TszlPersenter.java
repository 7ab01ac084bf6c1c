package com.veldero.Presenter;

/**
 * PageNum is the only argument, so there is no type filter.
 */
public interface TszlPersenter {

    public void getTszl(int PageNum);

}
