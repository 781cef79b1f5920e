/*
 * Shows each background image URL as a rounded thumbnail and outlines the one equal to the current
 * choice. convert loads the image with Picasso and sets a drawable on the item layout. The
 * drawable's second color is mainTextColor1 for the chosen URL and clear for the rest.
 * setChoiceBackground swaps the choice and rebinds all rows.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.utils.DisplayUtil;
import com.obbenix.gemstonehub.widget.RaduisTransformation;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SmartStyleBackgroundAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String choiceBackground;

    public SmartStyleBackgroundAdapter(int layoutResId, List<String> data, String choiceBackground) {
        super(layoutResId, data);
        this.choiceBackground = choiceBackground;
    }

    /**
     * notifyDataSetChanged rebinds every row, which clears the old outline and draws the new one
     * in a single pass.
     */
    public void setChoiceBackground(String choiceBackground) {
        this.choiceBackground = choiceBackground;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        Picasso
                .get()
                .load(s)
                .transform(new RaduisTransformation())
                .into((ImageView) baseViewHolder.getView(R.id.id_item_icon_imageView));
        // equals is called on the item string, so a null choice matches nothing and leaves every
        // row plain.
        baseViewHolder.getView(R.id.id_item_layout).setBackground(DisplayUtil.getDrawable(
                getContext().getResources().getColor(R.color.color_Clear),
                s.equals(choiceBackground) ? getContext().getResources().getColor(R.color.mainTextColor1) : getContext().getResources().getColor(R.color.color_Clear),
                DisplayUtil.dipToPix(getContext(), 2), 20));
    }
}
