/*
 * Draws each builder as a list row: its name, its pieces through GMEFView in the chip's colours,
 * and icons for its animation and direction. Selection is kept by builder id and shown by the row
 * background.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.inuker.bluetooth.library.bean.BuilderBean;
import com.obbenix.gemstonehub.Activity.Common;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.GMEFView;

import java.util.List;

/**
 * A library folder's builders: name, pieces, animation and direction; the selected one (-1 for
 * none) is marked.
 */
public class BuilderAdapter extends BaseQuickAdapter<BuilderBean, BaseViewHolder> {
    /**
     * Passed to GMEFView so the pieces look as the chip shows them.
     */
    private int chip;
    private int selectedId = -1;

    public BuilderAdapter(int layoutResId, List<BuilderBean> data, int chip) {
        super(layoutResId, data);
        this.chip = chip;
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        // A full refresh, since an id does not tell which positions hold the old and the new
        // selected row.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, BuilderBean bean) {
        holder.setText(R.id.id_item_name_textView, bean.getBuilderName());
        ((GMEFView) holder.getView(R.id.id_item_efView)).setColors(bean.getPieceBeans(), chip);
        holder.setImageResource(R.id.id_item_animation_imageView, Common.animations[bean.getAnimation()]);
        // Animation and direction are positions in Common.animations and Common.all_f; an index
        // out of range throws while binding.
        holder.setImageResource(R.id.id_item_dirction_imageView, Common.all_f[bean.getDirection()]);
        // Compared by id, so a reloaded list keeps the mark on the same builder.
        holder.itemView.setBackgroundResource(bean.getId() == selectedId ? R.color.color_main : R.color.color_Clear);
    }
}
