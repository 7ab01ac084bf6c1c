/*
 * Request contract for one page of anli data selected by ksid.
 */
package com.veldero.Presenter;

public interface AnliPersenter {

    public void getAnli(String ksid, int pageNum);

}
