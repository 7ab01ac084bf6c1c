/*
 * Gives every grid item the same inset on all four sides.
 */
package com.veldero.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** 网格间距 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public GridSpacingItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Insets of neighbours add up: with space 8, two adjacent cells sit 16 px apart, while the
        // outer edge gets 8.
        outRect.set(space, space, space, space);
    }
}
