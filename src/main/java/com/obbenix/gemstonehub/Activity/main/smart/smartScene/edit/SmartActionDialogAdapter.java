/*
 * Binds each KeyValueResBean to a row with its resource icon, its value as the title and an empty
 * message line.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.beans.KeyValueResBean;

import java.util.List;

public class SmartActionDialogAdapter extends BaseQuickAdapter<KeyValueResBean, BaseViewHolder> {
    public SmartActionDialogAdapter(int layoutResId, List<KeyValueResBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, KeyValueResBean keyValueResBean) {
        holder.setImageResource(R.id.id_item_icon_imageView, keyValueResBean.getResId());
        holder.setText(R.id.id_item_title_textView, keyValueResBean.getValue());
        // Cleared on every bind, so a recycled row never shows earlier message text.
        holder.setText(R.id.id_item_message_textView, "");
    }
}
