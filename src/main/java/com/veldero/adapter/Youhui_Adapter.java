/*
 * Binds YhNewList rows into item_youhui: the picture, the name, and flag shown as text.
 */
package com.veldero.adapter;

import android.content.Context;

import com.veldero.R;
import com.veldero.bean.YhNewList;

import java.util.List;

/** Offer rows: picture, name, kind and a phone button (list_item_imgbtn_tel). */
public class Youhui_Adapter extends List_Adapter<YhNewList> {
    public Youhui_Adapter(Context context, List<YhNewList> list) {
        super(list, R.layout.item_youhui);
    }

    @Override
    int[] subViews(int viewType) {
        // Each row's phone button reports through onItemSubViewClick with the row position,
        // separately from a tap on the row itself.
        return new int[]{R.id.list_item_imgbtn_tel};
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        YhNewList y = list.get(position);
        holder.image(R.id.item_pic, y.getLitpic());
        holder.text(R.id.item_title).setText(y.getName());
        holder.text(R.id.item_time).setText(y.getFlag());
    }
}
