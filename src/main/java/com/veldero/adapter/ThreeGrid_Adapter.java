/*
 * Grid_Adapter under another name, with its item_grid cells over the texts and TypedArray icons.
 */
package com.veldero.adapter;

import android.content.res.TypedArray;

/** Icon grid (Grid_Adapter cells). */
public class ThreeGrid_Adapter extends Grid_Adapter {
    public ThreeGrid_Adapter(String[] texts, TypedArray imgs) {
        super(texts, imgs);
    }
}
