package com.veldero.Presenter;

/**
 * flag sits between ksid and the page number.
 */
public interface YouhuiPersenter {

    public void getYouhui(String ksid,String flag, int pageNum);

}
