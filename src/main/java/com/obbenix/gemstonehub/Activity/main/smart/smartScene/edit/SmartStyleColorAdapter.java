/*
 * Shows each color as a swatch and outlines the one equal to the current choice. The list items
 * are hex strings without the leading '#'. setChoiceColor stores a new choice and rebinds every
 * row so that the outline moves.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.utils.DisplayUtil;

import java.util.List;

public class SmartStyleColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String choiceColor;

    public SmartStyleColorAdapter(int layoutResId, List<String> data, String choiceColor) {
        super(layoutResId, data);
        this.choiceColor = choiceColor;
    }

    public void setChoiceColor(String choiceColor) {
        this.choiceColor = choiceColor;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // Each item gets a '#' prefix before parsing, so "FF8800" becomes "#FF8800";
        // Color.parseColor throws IllegalArgumentException for text it cannot read. The chosen
        // swatch gets mainTextColor as its second color, and the others get clear.
        baseViewHolder.getView(R.id.id_item_icon_imageView).setBackground(
                DisplayUtil.getDrawable(Color.parseColor("#" + s),
                        s.equals(choiceColor) ? getContext().getResources().getColor(R.color.mainTextColor) : getContext().getResources().getColor(R.color.color_Clear),
                        DisplayUtil.dipToPix(getContext(), 2), getContext().getResources().getDimension(R.dimen.x20)));
    }
}
