/*
 * Renders a single-choice list of key/label entries: each row shows the entry's label and a
 * selected or unselected icon, depending on whether its key equals the current choice, which the
 * owning screen changes through setChoice and reads back through getChoice.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpEnumBool;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.beans.KeyValueResBean;

import java.util.List;

public class DeviceActionDpEnumAdapter extends BaseQuickAdapter<KeyValueResBean, BaseViewHolder> {

    /**
     * Key of the selected entry, or null when nothing is selected; it is compared with equals, so
     * it must have the same type as the item keys to match.
     */
    private Object choice;

    public DeviceActionDpEnumAdapter(int layoutResId, List<KeyValueResBean> data, Object choice) {
        super(layoutResId, data);
        this.choice = choice;
    }

    public void setChoice(Object choice) {
        this.choice = choice;
        this.notifyDataSetChanged();
    }

    public Object getChoice() {
        return choice;
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyValueResBean item) {
        helper.setText(R.id.id_item_title_textView, item.getValue());

        if (choice != null) {
            if (choice.equals(item.getKey())) {
                helper.setImageResource(R.id.id_item_selected_imageView, R.mipmap.ic_selected);
            } else {
                helper.setImageResource(R.id.id_item_selected_imageView, R.mipmap.ic_unselected);
            }
        } else {
            helper.setImageResource(R.id.id_item_selected_imageView, R.mipmap.ic_unselected);
        }
    }
}
