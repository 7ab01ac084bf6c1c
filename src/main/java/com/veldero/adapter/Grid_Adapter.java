/*
 * Pairs each text with an icon by index, in item_grid cells or, through the package constructor,
 * another layout. The row count comes from texts alone.
 */
package com.veldero.adapter;

import android.content.res.TypedArray;
import android.widget.ImageView;

import com.veldero.R;

/** Icon + text cells over texts and their icons. */
public class Grid_Adapter extends Base_Adapter {
    private final String[] texts;
    private final int[] imgs;

    public Grid_Adapter(String[] texts, TypedArray imgs) {
        this(texts, ids(imgs), R.layout.item_grid);
    }

    Grid_Adapter(String[] texts, int[] imgs, int layout) {
        super(layout);
        this.texts = texts;
        this.imgs = imgs;
    }

    static int[] ids(TypedArray imgs) {
        // A slot with no resource id gets 0. imgs must be at least as long as texts, since binding
        // reads imgs at every text position.
        int[] ids = new int[imgs.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = imgs.getResourceId(i, 0);
        }
        return ids;
    }

    @Override
    public int getItemCount() {
        return texts.length;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text(R.id.item_text).setText(texts[position]);
        ((ImageView) holder.itemView.findViewById(R.id.item_img)).setImageResource(imgs[position]);
    }
}
