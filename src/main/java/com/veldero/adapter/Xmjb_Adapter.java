/*
 * Binds XmjbList rows into item_newslist, reusing the date field to show the kind.
 */
package com.veldero.adapter;

import android.content.Context;

import com.veldero.R;
import com.veldero.bean.XmjbList;

import java.util.List;

/** Project / disease rows: picture, title, 项目 or 疾病. */
public class Xmjb_Adapter extends List_Adapter<XmjbList> {
    public Xmjb_Adapter(Context context, List<XmjbList> list) {
        super(list, R.layout.item_newslist);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        XmjbList x = list.get(position);
        holder.image(R.id.item_pic, x.getLitpic());
        holder.text(R.id.item_title).setText(x.getTitle());
        // A type of "1" shows 项目; anything else, null included, shows 疾病.
        holder.text(R.id.item_time).setText("1".equals(x.getType()) ? "项目" : "疾病");
    }
}
