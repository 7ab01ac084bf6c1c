/*
 * Binds each NewsList to an item_newslist row: the litpic URL as the picture, then the title and
 * newstime.
 */
package com.veldero.adapter;

import com.veldero.R;
import com.veldero.bean.NewsList;

import java.util.List;

/** Article rows: picture, title, date. */
public class NewsList_Adapter extends List_Adapter<NewsList> {
    public NewsList_Adapter(List<NewsList> list) {
        super(list, R.layout.item_newslist);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Rows come from List_Adapter's list, which add replaces or extends.
        NewsList n = list.get(position);
        holder.image(R.id.item_pic, n.getLitpic());
        holder.text(R.id.item_title).setText(n.getTitle());
        holder.text(R.id.item_time).setText(n.getNewstime());
    }
}
