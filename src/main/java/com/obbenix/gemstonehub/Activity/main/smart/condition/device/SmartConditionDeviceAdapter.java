/*
 * Renders each condition device as a list row: its icon loaded by Picasso from the device's icon
 * URL, its name as the title, and an empty message line. Rows come from the DeviceBean list passed
 * to the constructor, and the caller chooses the row layout.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.device;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.squareup.picasso.Picasso;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class SmartConditionDeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    public SmartConditionDeviceAdapter(int layoutResId, List<DeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        Picasso.get()
                .load(item.getIconUrl())
                .into((ImageView) helper.getView(R.id.id_item_icon_imageView));

        helper.setText(R.id.id_item_title_textView, item.getName());
        // The message text is set to empty on every bind, so a recycled row keeps no earlier text.
        helper.setText(R.id.id_item_message_textView, "");
    }
}
