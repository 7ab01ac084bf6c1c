/*
 * Pairs zjkeshi with a list of Paiban days; Gson sets both fields.
 */
package com.veldero.bean;

import java.util.List;

/** 专家排班 */
public class PaibanList {
    private String zjkeshi;
    private List<Paiban> paibanlist;

    public String getZjkeshi() {
        return zjkeshi;
    }

    public List<Paiban> getPaibanlist() {
        return paibanlist;
    }
}
