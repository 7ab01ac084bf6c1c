package com.veldero.Presenter;

/**
 * flag sits between typeid and the page number.
 */
public interface XmjbPersenter {

    public void getXmjb(String typeid,String flag, int PageNum);

}
