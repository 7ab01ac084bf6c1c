/*
 * Shows a schedule with one extra header row on top, so the item count is the number of entries
 * plus one and entry rows read list at position minus one.
 */
package com.veldero.adapter;

import android.content.Context;

import com.veldero.R;
import com.veldero.bean.Paiban;

import java.util.List;

/**
 * Schedule rows: position 0 is the header (日期/上午/下午/晚上), position n shows entry n-1 with 有/无
 * per period; taps on pb_item_text2/3/4 of an entry row report its adapter position.
 */
public class Paiban_Adapter extends List_Adapter<Paiban> {
    public Paiban_Adapter(Context context, List<Paiban> list) {
        super(list, R.layout.item_paiban);
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is type 1 and entries are type 0; the type only decides which rows get
        // sub-view clicks.
        return position == 0 ? 1 : 0;
    }

    @Override
    int[] subViews(int viewType) {
        // Only entry rows report period taps. The reported position counts the header, so entry
        // n-1 is at position n.
        return viewType == 0 ? new int[]{R.id.pb_item_text2, R.id.pb_item_text3, R.id.pb_item_text4} : new int[0];
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (position == 0) {
            holder.text(R.id.item_date).setText("日期");
            holder.text(R.id.pb_item_text2).setText("上午");
            holder.text(R.id.pb_item_text3).setText("下午");
            holder.text(R.id.pb_item_text4).setText("晚上");
        } else {
            Paiban p = list.get(position - 1);
            holder.text(R.id.item_date).setText(p.getDatetime() + " " + p.getWekday());
            holder.text(R.id.pb_item_text2).setText(slot(p.getBai()));
            holder.text(R.id.pb_item_text3).setText(slot(p.getZhong()));
            holder.text(R.id.pb_item_text4).setText(slot(p.getWan()));
        }
    }

    private static String slot(String s) {
        // Only the exact string "0" shows 无; null or any other value shows 有.
        return "0".equals(s) ? "无" : "有";
    }
}
