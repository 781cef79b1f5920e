/*
 * Renders one row per weekday digit, with a fixed day name in the title and a selected or
 * unselected icon beside it. The row's position, not the digit, picks the name, so the data list
 * is read with Sunday at index 0 through Saturday at index 6.
 */
package com.obbenix.gemstonehub.Activity.main.smart.repeat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;

import java.util.List;

public class DayRepeatAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public DayRepeatAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);

    }

    /**
     * Any non-zero digit shows the selected icon, e.g. a 1 at position 1 shows Monday as selected
     * and a 0 there shows it unselected.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer dayDigit) {

        // Uses getAdapterPosition, so names follow the holder's current place in the list;
        // positions past 6 match no case and set neither the text nor the icon.
        switch (baseViewHolder.getAdapterPosition()) {
            case 0:
                baseViewHolder.setText(R.id.id_item_title_textView, "Sunday");
                baseViewHolder.setImageResource(R.id.id_item_selected_imageView, dayDigit != 0 ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
                break;
            case 1:
                baseViewHolder.setText(R.id.id_item_title_textView, "Monday");
                baseViewHolder.setImageResource(R.id.id_item_selected_imageView, dayDigit != 0 ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
                break;
            case 2:
                baseViewHolder.setText(R.id.id_item_title_textView, "Tuesday");
                baseViewHolder.setImageResource(R.id.id_item_selected_imageView, dayDigit != 0 ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
                break;
            case 3:
                baseViewHolder.setText(R.id.id_item_title_textView, "Wednesday");
                baseViewHolder.setImageResource(R.id.id_item_selected_imageView, dayDigit != 0 ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
                break;
            case 4:
                baseViewHolder.setText(R.id.id_item_title_textView, "Thursday");
                baseViewHolder.setImageResource(R.id.id_item_selected_imageView, dayDigit != 0 ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
                break;
            case 5:
                baseViewHolder.setText(R.id.id_item_title_textView, "Friday");
                baseViewHolder.setImageResource(R.id.id_item_selected_imageView, dayDigit != 0 ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
                break;
            case 6:
                baseViewHolder.setText(R.id.id_item_title_textView, "Saturday");
                baseViewHolder.setImageResource(R.id.id_item_selected_imageView, dayDigit != 0 ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
                break;
        }


    }
}
