/*
 * Binds the colour library's swatches to a list. Each swatch is drawn from its red, green, blue
 * and white values through Common.calculatingColor for the current chip, which setChip can change
 * on an existing adapter.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.inuker.bluetooth.library.bean.StaticBean;
import com.obbenix.gemstonehub.Activity.Common;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.CircleView;

import java.util.List;

/**
 * The colour library's swatches, each drawn as the chip shows it; a disabled swatch is marked as
 * a slot still to fill.
 */
public class StaticAdapter extends BaseQuickAdapter<StaticBean, BaseViewHolder> {
    private int chip;

    public StaticAdapter(int layoutResId, List<StaticBean> data, int chip) {
        super(layoutResId, data);
        this.chip = chip;
    }

    public int getChip() {
        return chip;
    }

    public void setChip(int chip) {
        this.chip = chip;
        // Every swatch's colour depends on the chip, so all rows are redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, StaticBean bean) {
        CircleView circleView = holder.getView(R.id.id_item_circleView);
        circleView.setColor(Common.calculatingColor(bean.getRed(), bean.getGreen(), bean.getBlue(), bean.getWhite(), chip));
        // An enabled swatch hides the add label; a disabled one keeps it shown.
        holder.setGone(R.id.id_item_add_textView, bean.isEnable());
    }
}
