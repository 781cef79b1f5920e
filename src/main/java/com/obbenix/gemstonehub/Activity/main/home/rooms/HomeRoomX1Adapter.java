package com.obbenix.gemstonehub.Activity.main.home.rooms;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;

/**
 * Home's groups and devices as rows (one column), as HomeRoomX2Adapter plus a switch showing the
 * switch datapoint ("1" for the lamp product, "20" for the others; a group is on while any of its
 * devices is). Only the user's toggles reach the listener.
 */
public class HomeRoomX1Adapter extends HomeRoomX2Adapter {

    public interface OnDeviceCheckedChangeListener {
        void onChanged(Object object, boolean isChecked);
    }

    private OnDeviceCheckedChangeListener onDeviceCheckedChangeListener;

    public HomeRoomX1Adapter(int layoutResId, List<Object> data, OnDeviceCheckedChangeListener onDeviceCheckedChangeListener) {
        super(layoutResId, data);
        this.onDeviceCheckedChangeListener = onDeviceCheckedChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        super.convert(helper, item);
        String productId = item instanceof GroupBean ? ((GroupBean) item).getProductId() : ((DeviceBean) item).getProductId();
        String dp = productId.contains("KoIWwePsYVO33tj8") ? "1" : "20";
        boolean on = false;
        for (DeviceBean bean : devicesOf(item)) {
            on |= Boolean.TRUE.equals(bean.getDps().get(dp));
        }
        SwitchCompat switchCompat = helper.getView(R.id.id_item_switch);
        // Detached while the row is set, so only the user's toggles are reported.
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(on);
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> onDeviceCheckedChangeListener.onChanged(item, isChecked));
    }
}
