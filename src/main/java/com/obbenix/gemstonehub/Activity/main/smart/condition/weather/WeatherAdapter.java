/*
 * Adapter that shows each weather condition as a row with its name, an empty message line, and an
 * icon that Picasso loads from getNewIcon.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.weather;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.squareup.picasso.Picasso;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;

import java.util.List;

public class WeatherAdapter extends BaseQuickAdapter<ConditionListBean, BaseViewHolder> {
    public WeatherAdapter(int layoutResId, @Nullable List<ConditionListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConditionListBean weatherBean) {
        baseViewHolder.setText(R.id.id_item_title_textView, weatherBean.getName())
                .setText(R.id.id_item_message_textView, "");
        ImageView imageView = baseViewHolder.getView(R.id.id_item_icon_imageView);
        // Picasso cancels any earlier load into the same ImageView, so a recycled row does not end
        // up with another item's icon.
        Picasso.get().load(weatherBean.getNewIcon()).into(imageView);
    }


}
