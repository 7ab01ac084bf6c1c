/*
 * Binds ZjList rows into item_zhuanjia: photo, name, job title and description.
 */
package com.veldero.adapter;

import android.content.Context;

import com.veldero.R;
import com.veldero.bean.ZjList;

import java.util.List;

/** Expert rows: photo, name, title, description and a booking button (zhuanjia_item_yy). */
public class Zhuanjia_Adapter extends List_Adapter<ZjList> {
    public Zhuanjia_Adapter(Context context, List<ZjList> list) {
        super(list, R.layout.item_zhuanjia);
    }

    @Override
    int[] subViews(int viewType) {
        // The booking button on each row reports through onItemSubViewClick with its position,
        // while a tap elsewhere on the row goes to onItemClick.
        return new int[]{R.id.zhuanjia_item_yy};
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ZjList z = list.get(position);
        holder.image(R.id.item_pic, z.getLitpic());
        holder.text(R.id.item_title).setText(z.getTitle());
        holder.text(R.id.item_time).setText(z.getZhicheng());
        holder.text(R.id.item_text).setText(z.getDescription());
    }
}
