package com.veldero.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

/** Vertical grid that measures all its cells, as FullyLinearLayoutManager does, plus bottomSpace px. */
public class FullyGridLayoutManager extends GridLayoutManager {
    private final int bottomSpace;

    public FullyGridLayoutManager(Context context, int spanCount, int bottomSpace) {
        super(context, spanCount);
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
