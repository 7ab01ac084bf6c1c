package com.veldero.model;

import com.veldero.Presenter.lintener.OnYuyueLintener;

public interface YuyueModel {
    void getYuyue(OnYuyueLintener lintener, String ksid, String name, String phone, String address, String date, String time, String remark,String type);
}
