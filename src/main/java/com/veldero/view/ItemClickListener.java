/*
 * Callbacks for a click, a long click, or a click on a view inside a row, each given the row's
 * position.
 */
package com.veldero.view;

import android.view.View;

/** RecyclerView 条目点击 */
public interface ItemClickListener {
    void onItemClick(View view, int postion, String flag);

    void onItemLongClick(View view, int postion);

    void onItemSubViewClick(View view, int postion);
}
