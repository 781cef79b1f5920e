/*
 * Binds each action of a scene being edited to a row with an icon, a title and a message, chosen
 * by the action's executor type. The product picture is loaded first as a default. Device and
 * group actions then look up the SDK's local cache for a better icon. Rule and delay actions use
 * bundled icons with a placeholder.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.squareup.picasso.Picasso;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SmartEditActionAdapter extends BaseQuickAdapter<SceneTask, BaseViewHolder> {
    public SmartEditActionAdapter(int layoutResId, List<SceneTask> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SceneTask sceneTask) {
        // A later Picasso load into the same ImageView replaces this request, so a branch's own
        // icon wins.
        Picasso.get().load(sceneTask.getProductPic()).into(((ImageView) holder.getView(R.id.id_item_icon_imageView)));
        // Cleared first because views are recycled; other executor types leave both empty.
        holder.setText(R.id.id_item_title_textView, "");
        holder.setText(R.id.id_item_message_textView, "");
        // The executor type must be non-null, or these equals calls throw.
        if (sceneTask.getActionExecutor().equals("dpIssue")) {
            // A device no longer in the local cache (removed) keeps the product picture.
            DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(sceneTask.getEntityId());
            if (device != null)
                Picasso.get().load(device.getIconUrl()).into(((ImageView) holder.getView(R.id.id_item_icon_imageView)));
            holder.setText(R.id.id_item_title_textView, sceneTask.getEntityName());

            // Only the first key's list is shown, and it needs at least two entries, e.g.
            // "Switch:On".
            Iterator<String> iterator = sceneTask.getActionDisplayNew().keySet().iterator();
            if (iterator.hasNext()) {
                String key = iterator.next();
                List<String> listValue = sceneTask.getActionDisplayNew().get(key);
                holder.setText(R.id.id_item_message_textView, listValue.get(0) + ":" + listValue.get(1));
            }
        } else if (sceneTask.getActionExecutor().equals("deviceGroupDpIssue")) {
            // Group ids arrive as strings and must parse as a long, or this throws. A group no
            // longer in the local cache (dismissed) keeps the product picture.
            GroupBean group = TuyaHomeSdk.getDataInstance().getGroupBean(Long.parseLong(sceneTask.getEntityId()));
            if (group != null)
                Picasso.get().load(group.getIconUrl()).into(((ImageView) holder.getView(R.id.id_item_icon_imageView)));
            holder.setText(R.id.id_item_title_textView, sceneTask.getEntityName());

            Iterator<String> iterator = sceneTask.getActionDisplayNew().keySet().iterator();
            if (iterator.hasNext()) {
                String key = iterator.next();
                List<String> listValue = sceneTask.getActionDisplayNew().get(key);
                holder.setText(R.id.id_item_message_textView, listValue.get(0) + ":" + listValue.get(1));
            }

        } else if (sceneTask.getActionExecutor().equals("ruleTrigger")) {
            // The placeholder shows until the bundled scene icon is loaded.
            Picasso.get().load(R.mipmap.icon_smart_scene_dp_scene).placeholder(R.mipmap.icon_bitmap).into(((ImageView) holder.getView(R.id.id_item_icon_imageView)));
            // The title is fixed text, and the message names the scene that gets run.
            holder.setText(R.id.id_item_title_textView, "Execute'Tap-to-Run'");
            holder.setText(R.id.id_item_message_textView, sceneTask.getEntityName());
        } else if (sceneTask.getActionExecutor().equals("ruleEnable") || sceneTask.getActionExecutor().equals("ruleDisable")) {
            Picasso.get().load(R.mipmap.icon_smart_scene_dp_auto).placeholder(R.mipmap.icon_bitmap).into(((ImageView) holder.getView(R.id.id_item_icon_imageView)));
            // Both rule executors share the automation icon and differ only in the title.
            if (sceneTask.getActionExecutor().equals("ruleEnable")) {
                holder.setText(R.id.id_item_title_textView, "Auto enable:open");
                holder.setText(R.id.id_item_message_textView, sceneTask.getEntityName());
            } else if (sceneTask.getActionExecutor().equals("ruleDisable")) {
                holder.setText(R.id.id_item_title_textView, "Auto enable:close");
                holder.setText(R.id.id_item_message_textView, sceneTask.getEntityName());
            }
        } else if (sceneTask.getActionExecutor().equals("delay")) {
            Picasso.get().load(R.mipmap.icon_smart_scene_dp_delay).placeholder(R.mipmap.icon_bitmap).into(((ImageView) holder.getView(R.id.id_item_icon_imageView)));
            Map<String, Object> executorProperty = sceneTask.getExecutorProperty();
            // Minutes and seconds must be integers or digit text. For example, 2 and 30 give
            // "02:30", and values above 99 print wider, such as 120 giving "120:00".
            holder.setText(R.id.id_item_title_textView, String.format("%02d:%02d", Integer.valueOf(String.valueOf(executorProperty.get("minutes"))), Integer.valueOf(String.valueOf(executorProperty.get("seconds")))));
            // The label goes in the message line, below the time shown as the title.
            holder.setText(R.id.id_item_message_textView, "Delay");

        }

    }
}
