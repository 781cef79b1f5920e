/*
 * Shows each cover icon URL as a rounded thumbnail and outlines the one equal to the current
 * choice. Unlike the background adapter, it puts the outline drawable on the image view itself
 * rather than on the item layout, and its last argument is 10 instead of 20. setChoiceCover stores
 * a new choice and rebinds every row.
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

public class SmartStyleCoverAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String choiceCover;

    public SmartStyleCoverAdapter(int layoutResId, List<String> data, String choiceCover) {
        super(layoutResId, data);
        this.choiceCover = choiceCover;
    }

    /**
     * Rebinding all rows is what removes the previous outline.
     */
    public void setChoiceCover(String choiceCover) {
        this.choiceCover = choiceCover;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // Picasso fills the image content, while the drawable set below sits behind it as the same
        // view's background.
        Picasso
                .get()
                .load(s)
                .transform(new RaduisTransformation())
                .into((ImageView) baseViewHolder.getView(R.id.id_item_icon_imageView));
        baseViewHolder.getView(R.id.id_item_icon_imageView).setBackground(DisplayUtil.getDrawable(
                getContext().getResources().getColor(R.color.color_Clear),
                s.equals(choiceCover) ? getContext().getResources().getColor(R.color.mainTextColor1) : getContext().getResources().getColor(R.color.color_Clear),
                DisplayUtil.dipToPix(getContext(), 2), 10));
    }
}
