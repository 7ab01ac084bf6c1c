/*
 * Request contract for one page of MyGuanzhu data chosen by type and uid.
 */
package com.veldero.Presenter;

public interface MyGuanzhuPersenter {

    public void getGuanzhu(String type,String uid,int pageNum);

}
