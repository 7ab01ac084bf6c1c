/*
 * Submits a yuyue request built from the contact, expert, date and keshi fields, and reports the
 * result to the listener.
 */
package com.veldero.model;

import com.veldero.Presenter.lintener.OnYuyueLintener;

public interface YuyueModel {
    void getYuyue(OnYuyueLintener lintener, String name, String tel, String zjid, String yydate, String zjname, String yy_shiduan, String mid, String keshi);
}
