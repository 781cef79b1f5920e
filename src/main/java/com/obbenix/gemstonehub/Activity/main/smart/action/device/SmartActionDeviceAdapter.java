/*
 * Binds rows of the device picker, whose list mixes GroupBean and DeviceBean items. For each row,
 * convert checks the item's exact class. It then loads the icon URL with Picasso and sets the
 * name. The message line is set to "Device group" for groups and left empty for devices.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.squareup.picasso.Picasso;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;

public class SmartActionDeviceAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public SmartActionDeviceAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Only items whose class is exactly GroupBean or DeviceBean are bound; other types leave
        // the row untouched.
        if (item.getClass().equals(GroupBean.class)){
            GroupBean groupBean = (GroupBean) item;
            // Picasso loads the icon asynchronously into the row's image view.
            Picasso.get().load(groupBean.getIconUrl()).into((ImageView) helper.getView(R.id.id_item_icon_imageView));
            helper.setText(R.id.id_item_title_textView,groupBean.getName());
            helper.setText(R.id.id_item_message_textView,"Device group");
        }else if (item.getClass().equals(DeviceBean.class)){
            DeviceBean deviceBean = (DeviceBean) item;
            Picasso.get().load(deviceBean.getIconUrl()).into((ImageView) helper.getView(R.id.id_item_icon_imageView));
            helper.setText(R.id.id_item_title_textView,deviceBean.getName());
            // Devices set an empty message, so a reused row that showed a group does not keep
            // "Device group".
            helper.setText(R.id.id_item_message_textView,"");
        }
    }
}
