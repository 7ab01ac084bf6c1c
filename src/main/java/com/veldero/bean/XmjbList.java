/*
 * UserGuanzhu opens Xmzd_Activity when type equals "1" and Jbzd_Activity for any other type,
 * passing id in both cases.
 */
package com.veldero.bean;

/** 一条项目或疾病（type "1" 项目） */
public class XmjbList {
    private String id;
    private String title;
    private String litpic;
    private String type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLitpic() {
        return litpic;
    }

    public String getType() {
        return type;
    }
}
