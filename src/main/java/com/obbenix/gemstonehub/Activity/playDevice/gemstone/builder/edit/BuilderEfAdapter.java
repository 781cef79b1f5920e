/*
 * Shows a builder's colour pieces as swatches, each coloured through Common.calculatingColor for
 * the chip. The chosen piece is tracked by its position, and getChoiceColor hands that piece back
 * so its colour can be changed before reloadChoice redraws it alone.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder.edit;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.inuker.bluetooth.library.bean.BuilderPieceBean;
import com.obbenix.gemstonehub.Activity.Common;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.utils.DisplayUtil;

import java.util.List;

/**
 * The builder's colour pieces; the chosen one (-1 for none) has a border.
 */
public class BuilderEfAdapter extends BaseQuickAdapter<BuilderPieceBean, BaseViewHolder> {
    private int chip;
    /**
     * A position in the adapter's list, not a piece id.
     */
    private int choice = -1;

    public BuilderEfAdapter(int layoutResId, List<BuilderPieceBean> data, int chip) {
        super(layoutResId, data);
        this.chip = chip;
    }

    public int getChoice() {
        return choice;
    }

    public void setChoice(int choice) {
        this.choice = choice;
        notifyDataSetChanged();
    }

    /**
     * Only meaningful after setChoice with a valid position; at -1 the list lookup throws.
     */
    public BuilderPieceBean getChoiceColor() {
        return getData().get(choice);
    }

    public void reloadChoice() {
        // Redraws only the chosen piece, for use after its colour changes in place.
        notifyItemChanged(choice);
    }

    @Override
    protected void convert(BaseViewHolder holder, BuilderPieceBean bean) {
        int color = Common.calculatingColor(bean.getRed(), bean.getGreen(), bean.getBlue(), bean.getWhite(), chip);
        // Unchosen pieces get a fully transparent border, so every swatch keeps the same shape and
        // size.
        int colorBorder = getItemPosition(bean) == choice ? getContext().getResources().getColor(R.color.color_main) : Color.argb(0, 0, 0, 0);
        holder.getView(R.id.id_item_ef_view).setBackground(DisplayUtil.getDrawable(color, colorBorder, DisplayUtil.dipToPix(getContext(), 3), 1.0F));
    }
}
