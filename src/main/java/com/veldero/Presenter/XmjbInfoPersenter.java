/*
 * Request contract for XmjbInfo data selected by id and uid.
 */
package com.veldero.Presenter;

public interface XmjbInfoPersenter {

    public void getXmjbInfo(String id,String uid);

}
