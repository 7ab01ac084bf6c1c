/*
 * One entry type shared by News, News_Gz, Pindao, SerachBean, TszlBean, Ylhj and XmzdBean; Gson
 * fills its private fields, so only getters exist.
 */
package com.veldero.bean;

/** 一条文章（新闻、案例、照片、热词） */
public class NewsList {
    private String id;
    private String title;
    private String litpic;
    private String newstime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLitpic() {
        return litpic;
    }

    public String getNewstime() {
        return newstime;
    }
}
