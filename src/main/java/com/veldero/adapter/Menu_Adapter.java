/*
 * Grid_Adapter cells laid out in item_row, with icon ids read from the TypedArray.
 */
package com.veldero.adapter;

import android.content.res.TypedArray;

import com.veldero.R;

/** Menu list: icon + text rows. */
public class Menu_Adapter extends Grid_Adapter {
    public Menu_Adapter(String[] texts, TypedArray imgs) {
        super(texts, ids(imgs), R.layout.item_row);
    }
}
