/*
 * Base for the RecyclerView adapters. It inflates one layout per row, keeps the listener and flag,
 * and wires the click handlers when each holder is created. Subclasses supply the row count, the
 * binding and, through subViews, the child views that report taps separately.
 */
package com.veldero.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldero.view.ItemClickListener;

/** Rows of one layout; a row tap calls onItemClick with the flag, a sub-view tap onItemSubViewClick. */
public abstract class Base_Adapter extends RecyclerView.Adapter<Base_Adapter.Holder> {
    private final int layout;
    private ItemClickListener listener;
    private String flag;

    Base_Adapter(int layout) {
        this.layout = layout;
    }

    /**
     * Can be called after holders exist, because the click handlers read listener and flag only
     * when tapped.
     */
    public void setItemClickListener(ItemClickListener listener, String flag) {
        this.listener = listener;
        this.flag = flag;
    }

    /** ids of the views in a row of this type that report onItemSubViewClick */
    int[] subViews(int viewType) {
        return new int[0];
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Holder holder = new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time rather than at creation, because one holder
                    // is reused for many positions.
                    listener.onItemClick(v, holder.getAdapterPosition(), flag);
                }
            }
        });
        for (int id : subViews(viewType)) {
            // Each id returned by subViews must be in the layout; otherwise findViewById returns
            // null and this call throws.
            holder.itemView.findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSubViewClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }
        return holder;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }

        TextView text(int id) {
            return (TextView) itemView.findViewById(id);
        }

        void image(int id, String url) {
            ((SimpleDraweeView) itemView.findViewById(id)).setImageURI(Uri.parse(url));
        }
    }
}
