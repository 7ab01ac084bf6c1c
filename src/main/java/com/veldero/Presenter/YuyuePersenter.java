/*
 * One request carries eight string fields as separate arguments; because all share the String
 * type, swapped values still compile, so argument order matters.
 */
package com.veldero.Presenter;

public interface YuyuePersenter {

    public void getYuyue(String name,
                         String tel,
                         String zjid,
                         String yydate,
                         String zjname,
                         String yy_shiduan,
                         String mid,
                         String keshi);

}
