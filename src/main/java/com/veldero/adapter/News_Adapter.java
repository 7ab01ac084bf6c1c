package com.veldero.adapter;

import com.veldero.bean.NewsList;

import java.util.List;

/** Home page news rows (NewsList_Adapter rows). */
public class News_Adapter extends NewsList_Adapter {
    public News_Adapter(List<NewsList> list) {
        super(list);
    }
}
