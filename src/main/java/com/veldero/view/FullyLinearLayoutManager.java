package com.veldero.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

/**
 * Vertical list that measures all its rows (auto-measure), so inside a ScrollView it takes its full
 * height, plus bottomSpace px below the rows.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    private final int bottomSpace;

    public FullyLinearLayoutManager(Context context, int bottomSpace) {
        super(context, VERTICAL, false);
        this.bottomSpace = bottomSpace;
    }

    /** While measured with an unspecified height (in a ScrollView), ignore the size hint so every row is laid out. */
    @Override
    public int getHeight() {
        return getHeightMode() == View.MeasureSpec.UNSPECIFIED ? 0 : super.getHeight();
    }

    @Override
    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
        childrenBounds.bottom += bottomSpace;
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
    }
}
