/*
 * Request contract for ZjInfo data selected by id and uid.
 */
package com.veldero.Presenter;

public interface ZjzdPersenter {

    public void getZjInfo(String id,String uid);

}
