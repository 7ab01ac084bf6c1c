/*
 * Two requests, yes and no, taking the same type, uid and id arguments.
 */
package com.veldero.Presenter;

public interface GuanZhuPersenter {

    public void getGuanZhu_yes(String type,String uid,String id);

    public void getGuanZhu_no(String type,String uid,String id);

}
