/*
 * Fills one card per list item; each item must be a GroupBean or a DeviceBean, and any other type
 * fails the DeviceBean cast. The protected static helpers let a subclass treat a single device and
 * a group alike, as a list of devices.
 */
package com.obbenix.gemstonehub.Activity.main.home.rooms;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.squareup.picasso.Picasso;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.Collections;
import java.util.List;

/**
 * Home's groups and devices as cards (two columns): name, icon and online state. A group is
 * online while any of its devices is.
 */
public class HomeRoomX2Adapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public HomeRoomX2Adapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        String name, iconUrl;
        // Groups are tested first, and every item that is not a group is treated as a device.
        if (item instanceof GroupBean) {
            name = ((GroupBean) item).getName();
            iconUrl = ((GroupBean) item).getIconUrl();
        } else {
            name = ((DeviceBean) item).getName();
            iconUrl = ((DeviceBean) item).getIconUrl();
        }
        helper.setText(R.id.id_item_name_textView, name);
        helper.setText(R.id.id_item_state_textView, isOnline(item) ? R.string.home_device_online : R.string.home_device_offline);
        // Picasso shows the placeholder until the icon has loaded into the row's image view.
        Picasso.get().load(iconUrl).placeholder(R.drawable.icon_device_placeholder).into((ImageView) helper.getView(R.id.id_item_icon_imageView));
    }

    protected static List<DeviceBean> devicesOf(Object item) {
        // A lone device is wrapped in a one-element list, so callers loop over it exactly as over
        // a group's members.
        return item instanceof GroupBean ? ((GroupBean) item).getDeviceBeans() : Collections.singletonList((DeviceBean) item);
    }

    /**
     * Returns at the first online device. For a group of three whose second device is online, the
     * loop stops at the second device. An empty group counts as offline.
     */
    protected static boolean isOnline(Object item) {
        for (DeviceBean bean : devicesOf(item)) {
            if (bean.getIsOnline()) {
                return true;
            }
        }
        return false;
    }
}
