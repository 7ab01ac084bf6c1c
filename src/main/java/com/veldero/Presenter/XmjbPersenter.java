package com.veldero.Presenter;

/**
 * flag sits between ksid and the page number.
 */
public interface XmjbPersenter {

    public void getXmjb(String ksid,String flag, int pageNum);

}
