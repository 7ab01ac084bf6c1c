package com.veldero.Presenter;

public interface ZhuanjiaPersenter {

    /**
     * This is the only method whose first argument is named type rather than typeid.
     */
    public void getZhuanjia(String type,String flag,int PageNum);

}
