package com.veldero.adapter;

/** Personal-centre second list (Info_list_Adapter rows). */
public class Info_list_Adapter_t extends Info_list_Adapter {
    public Info_list_Adapter_t(String[] texts, int[] imgs) {
        super(texts, imgs);
    }
}
