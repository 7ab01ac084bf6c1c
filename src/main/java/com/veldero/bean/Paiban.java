/*
 * One day of a schedule, used by PaibanList, ZjList and ZjzdBean; bai, zhong and wan are kept as
 * text, so checks on them compare strings such as "0", not numbers.
 */
package com.veldero.bean;

/** 一天的排班（"0" = 该时段无排班） */
public class Paiban {
    private String datetime;
    private String wekday;
    private String bai;
    private String zhong;
    private String wan;

    public String getDatetime() {
        return datetime;
    }

    public String getWekday() {
        return wekday;
    }

    public String getBai() {
        return bai;
    }

    public String getZhong() {
        return zhong;
    }

    public String getWan() {
        return wan;
    }
}
