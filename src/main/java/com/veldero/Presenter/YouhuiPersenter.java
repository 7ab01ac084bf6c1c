package com.veldero.Presenter;

/**
 * flag sits between typeid and the page number.
 */
public interface YouhuiPersenter {

    public void getYouhui(String typeid,String flag, int PageNum);

}
