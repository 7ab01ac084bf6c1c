/*
 * Request contract for one page of Zhuanjia data selected by ksid and uid.
 */
package com.veldero.Presenter;

public interface ZhuanjiaPersenter {

    public void getZhuanjia(String ksid,String uid,int pageNum);

}
