package com.veldero.Presenter;

/**
 * Both requests take the same three string arguments in order.
 */
public interface GuanZhuPersenter {

    public void getGuanZhu_yes(String typeid,String uid,String id);

    public void getGuanZhu_no(String typeid,String uid,String id);

}
