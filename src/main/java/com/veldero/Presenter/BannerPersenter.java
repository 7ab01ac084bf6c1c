/*
 * Request contract for one page of banner data selected by ksid.
 */
package com.veldero.Presenter;

public interface BannerPersenter {

    public void getBanner(String ksid,int pageNum);

}
