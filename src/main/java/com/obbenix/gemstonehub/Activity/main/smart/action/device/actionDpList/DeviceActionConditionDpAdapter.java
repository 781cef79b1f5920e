/*
 * Shows each task entry as a row built from the layout passed in, putting the entry's name in the
 * row's title text view; the caller supplies the data list and can swap it later.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import java.util.List;

public class DeviceActionConditionDpAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> {

    public DeviceActionConditionDpAdapter(int layoutResId, List<TaskListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskListBean item) {
        baseViewHolder.setText(R.id.id_item_title_textView, item.getName());
    }
}
