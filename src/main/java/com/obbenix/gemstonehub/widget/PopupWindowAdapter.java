/*
 * Binds each icon to the title at the same index and paints the item at mPosition with the main
 * colour, others transparent; mPosition starts at -1, so nothing is highlighted until setmPosition
 * is called.
 */
package com.obbenix.gemstonehub.widget;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;

import java.util.List;

/**
 * Icons with the title at the same position; the item at mPosition is highlighted.
 */
public class PopupWindowAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private List<String> titles;
    private int mPosition = -1;

    public PopupWindowAdapter(int layoutResId, List<Integer> icons, List<String> titles) {
        super(layoutResId, icons);
        this.titles = titles;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
        // Every item is rebound so both the old and the new highlight are redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer icon) {
        // Header rows are subtracted so the index lines up with titles and with mPosition.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        holder.setImageResource(R.id.id_item_imageView, icon);
        holder.setText(R.id.id_item_textView, titles.get(position));
        holder.itemView.setBackgroundColor(position == mPosition ? getContext().getResources().getColor(R.color.color_main) : Color.TRANSPARENT);
    }
}
