package com.veldero.Presenter;

/**
 * pageNum is the only argument, so there is no type filter.
 */
public interface TszlPersenter {

    public void getTszl(int pageNum);

}
