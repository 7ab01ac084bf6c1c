package com.veldero.adapter;

import java.util.ArrayList;
import java.util.List;

/** Rows over a list of beans (null = empty), paged by add. */
public abstract class List_Adapter<T> extends Base_Adapter {
    List<T> list;

    List_Adapter(List<T> list, int layout) {
        super(layout);
        this.list = list == null ? new ArrayList<T>() : list;
    }

    /** page 1 replaces the rows, later pages append them */
    public void add(List<T> more, int page) {
        if (page == 1) {
            list = more;
        } else {
            list.addAll(more);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
