package com.veldero.Presenter;

public interface YuyuePersenter {

    /**
     * All eight booking fields are plain strings, including date and time.
     */
    public void getYuyue(String typeid,
                         String uid,
                         String name,
                         String phone,
                         String date,
                         String time,
                         String address,
                         String remark);

}
