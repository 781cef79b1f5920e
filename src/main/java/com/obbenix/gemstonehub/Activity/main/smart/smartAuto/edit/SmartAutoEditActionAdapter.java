package com.obbenix.gemstonehub.Activity.main.smart.smartAuto.edit;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.squareup.picasso.Picasso;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;
import java.util.Map;

public class SmartAutoEditActionAdapter extends BaseQuickAdapter<SceneTask, BaseViewHolder> {
    public SmartAutoEditActionAdapter(int layoutResId, List<SceneTask> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneTask item) {
        // The product picture is loaded first as a default; the device and group branches then
        // load the entity's own icon, when it is cached, into the same view, replacing it.
        Picasso.get().load(item.getProductPic()).into((ImageView) helper.getView(R.id.id_item_icon_imageView));
        // Cleared first, so an executor that matches none of the branches shows no text left over
        // from the item the recycled holder showed before.
        helper.setText(R.id.id_item_title_textView, "");
        helper.setText(R.id.id_item_message_textView, "");
        if (item.getActionExecutor().equals("dpIssue")) {
            DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean(item.getEntityId());
            // getDeviceBean is looked up by entity id; a device missing from the local cache
            // (removed) gives null, and the row then keeps the product picture.
            if (bean != null) {
                Picasso.get().load(bean.getIconUrl()).into((ImageView) helper.getView(R.id.id_item_icon_imageView));
            }
            helper.setText(R.id.id_item_title_textView, item.getEntityName());
            Map<String, List<String>> map = item.getActionDisplayNew();
            // Only the first display entry is shown
            for (String key : map.keySet()) {
                List<String> strings = map.get(key);
                // Each display entry is read as a pair, label then value, so a list shorter than
                // two items throws.
                helper.setText(R.id.id_item_message_textView, strings.get(0) + ":" + strings.get(1));
                break;
            }
        } else if (item.getActionExecutor().equals("deviceGroupDpIssue")) {
            // Group entity ids arrive as strings but the group lookup needs a long, so a
            // non-numeric id throws NumberFormatException.
            GroupBean bean = TuyaHomeSdk.getDataInstance().getGroupBean(Long.parseLong(item.getEntityId()));
            // A group missing from the local cache (dismissed) gives null, as for devices.
            if (bean != null) {
                Picasso.get().load(bean.getIconUrl()).into((ImageView) helper.getView(R.id.id_item_icon_imageView));
            }
            helper.setText(R.id.id_item_title_textView, item.getEntityName());
            Map<String, List<String>> map = item.getActionDisplayNew();
            for (String key : map.keySet()) {
                List<String> strings = map.get(key);
                helper.setText(R.id.id_item_message_textView, strings.get(0) + ":" + strings.get(1));
                break;
            }
        } else if (item.getActionExecutor().equals("ruleTrigger")) {
            Picasso.get().load(R.mipmap.icon_smart_scene_dp_scene).placeholder(R.mipmap.icon_bitmap).into((ImageView) helper.getView(R.id.id_item_icon_imageView));
            helper.setText(R.id.id_item_title_textView, "Tap-to-Run");
            helper.setText(R.id.id_item_message_textView, item.getEntityName());
        } else if (item.getActionExecutor().equals("ruleEnable")||item.getActionExecutor().equals("ruleDisable")) {
            Picasso.get().load(R.mipmap.icon_smart_scene_dp_auto).placeholder(R.mipmap.icon_bitmap).into((ImageView) helper.getView(R.id.id_item_icon_imageView));
    // Only the title differs between enable and disable; the message is always the target rule's
    // name.
    if(item.getActionExecutor().equals("ruleEnable")) {
        helper.setText(R.id.id_item_title_textView, "Auto enable:open");
        helper.setText(R.id.id_item_message_textView, item.getEntityName());
    }
            else   if(item.getActionExecutor().equals("ruleDisable")) {
                helper.setText(R.id.id_item_title_textView, "Auto enable:close");
                helper.setText(R.id.id_item_message_textView, item.getEntityName());
            }
        }
        else if (item.getActionExecutor().equals("delay")) {
            Picasso.get().load(R.mipmap.icon_smart_scene_dp_delay).placeholder(R.mipmap.icon_bitmap).into((ImageView) helper.getView(R.id.id_item_icon_imageView));
            // minutes and seconds go through String.valueOf before parsing, so they may arrive as
            // numbers or strings; a missing key becomes "null" and fails to parse.
            Map executorProperty = item.getExecutorProperty();
            // The delay is shown zero-padded as mm:ss, for example 1 minute 5 seconds gives
            // "01:05".
            helper.setText(R.id.id_item_title_textView, String.format("%02d:%02d", Integer.valueOf(String.valueOf(executorProperty.get("minutes"))), Integer.valueOf(String.valueOf(executorProperty.get("seconds")))));
            helper.setText(R.id.id_item_message_textView, "Delay");
        }
    }
}
