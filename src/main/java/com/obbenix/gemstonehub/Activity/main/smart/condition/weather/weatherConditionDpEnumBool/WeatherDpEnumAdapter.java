package com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpEnumBool;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;

import java.util.List;

/**
 * Shows a single-choice list of strings. One selected position decides which row gets the selected
 * icon, and every other row gets the unselected one. The starting position comes from the
 * constructor.
 */
public class WeatherDpEnumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selected = 0;

    public WeatherDpEnumAdapter(int layoutResId, List<String> data, int selected) {
        super(layoutResId, data);
        this.selected = selected;
    }

    public void setSelected(int selected){
        this.selected = selected;
        // Every row is redrawn, so the previously selected row also switches back to the
        // unselected icon.
        notifyDataSetChanged();
    }

    public int getSelected(){
        return selected;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.id_item_title_textView, item);
        // The selection is compared with the holder's adapter position, so it refers to an index
        // in the data list.
        if (selected == holder.getAdapterPosition()){
            holder.setImageResource(R.id.id_item_selected_imageView, R.mipmap.icon_selected);
        }else {
            holder.setImageResource(R.id.id_item_selected_imageView, R.mipmap.icon_unselected);
        }
    }
}
