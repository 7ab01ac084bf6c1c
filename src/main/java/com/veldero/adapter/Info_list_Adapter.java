package com.veldero.adapter;

import com.veldero.R;

/** Personal-centre list: icon + text rows over drawable ids. */
public class Info_list_Adapter extends Grid_Adapter {
    public Info_list_Adapter(String[] texts, int[] imgs) {
        super(texts, imgs, R.layout.item_row);
    }
}
