/*
 * Request contract for WzInfo data selected by id and uid.
 */
package com.veldero.Presenter;

public interface WzInfoPersenter {

    public void getWzInfo(String id,String uid);

}
