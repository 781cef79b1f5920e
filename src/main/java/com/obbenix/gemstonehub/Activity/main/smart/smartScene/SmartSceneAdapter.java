/*
 * Binds each scene to a grid card showing its name, how many actions it has, a one-line summary of
 * its first action, an optional background image, a colour strip and a cover icon. The summary
 * text is built in a StringBuffer by branching on the first action's executor type. Taps on the
 * card's "more" image are registered as child clicks, so they reach the fragment's child-click
 * listener rather than its item-click listener.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartScene;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.utils.DisplayUtil;
import com.squareup.picasso.Picasso;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SmartSceneAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> {
    public SmartSceneAdapter(int layoutResId, List<SceneBean> data) {
        super(layoutResId, data);
        // Registering this id sends taps on that image to OnItemChildClickListener; the fragment
        // uses it to open the editor.
        addChildClickViewIds(R.id.id_item_more_imageView);
    }

    @Override
    protected void convert(BaseViewHolder holder, SceneBean sceneBean) {
        holder.setText(R.id.id_item_title_textView, sceneBean.getName());
        // Collects the summary for the message view; it stays empty when the scene has no action
        // list, so the message is cleared too.
        StringBuffer buffer = new StringBuffer();
        // Cleared first because views are recycled; a scene without actions shows no count.
        holder.setText(R.id.id_item_status_textView, "");
        if (sceneBean.getActions() != null) {
            // Only the first action is summarised, but the count covers all of them, e.g. three
            // actions show "3Task".
            SceneTask sceneTask = sceneBean.getActions().get(0);
            holder.setText(R.id.id_item_status_textView, sceneBean.getActions().size() + "Task");
            // The device and tap-to-run branches close this quote after the entity name, e.g.
            // "'Lamp' execute Switch:On".
            buffer.append("'");
            if (sceneTask.getActionExecutor().equals("dpIssue")) {
                buffer.append(sceneTask.getEntityName() + "' execute ");

                // Only the first key in the map's iteration order is used. Its list must hold at
                // least two entries, which are joined with a colon, e.g. ["Switch","On"] gives
                // "Switch:On".
                Iterator<String> iterator = sceneTask.getActionDisplayNew().keySet().iterator();
                if (iterator.hasNext()) {
                    String key = iterator.next();
                    List<String> listValue = sceneTask.getActionDisplayNew().get(key);
                    buffer.append(listValue.get(0) + ":" + listValue.get(1));
                }
            } else if (sceneTask.getActionExecutor().equals("deviceGroupDpIssue")) {
                buffer.append(sceneTask.getEntityName() + "' execute ");

                Iterator<String> iterator = sceneTask.getActionDisplayNew().keySet().iterator();
                if (iterator.hasNext()) {
                    String key = iterator.next();
                    List<String> listValue = sceneTask.getActionDisplayNew().get(key);
                    buffer.append(listValue.get(0) + ":" + listValue.get(1));
                }

            } else if (sceneTask.getActionExecutor().equals("ruleTrigger")) {
                // Gives text such as "'Tap-to-Run' Morning", where the entity name is the scene
                // that gets run.
                buffer.append("Tap-to-Run' ");
                buffer.append(sceneTask.getEntityName());
            } else if (sceneTask.getActionExecutor().equals("ruleEnable") || sceneTask.getActionExecutor().equals("ruleDisable")) {
                buffer.append(sceneTask.getEntityName());
                if (sceneTask.getActionExecutor().equals("ruleEnable")) {
                    buffer.append(" enable:open");
                } else if (sceneTask.getActionExecutor().equals("ruleDisable")) {
                    buffer.append(" enable:close");
                }
            } else if (sceneTask.getActionExecutor().equals("delay")) {
                // Minutes and seconds are stored as Objects. Going through String.valueOf lets
                // either an Integer or digit text parse, and anything else makes Integer.valueOf
                // throw NumberFormatException. For example, 1 and 5 give "Delay 01:05".
                Map<String, Object> executorProperty = sceneTask.getExecutorProperty();
                buffer.append("Delay ");
                buffer.append(String.format("%02d:%02d", Integer.valueOf(String.valueOf(executorProperty.get("minutes"))), Integer.valueOf(String.valueOf(executorProperty.get("seconds")))));
            }
        }

        // Executor types matched by no branch leave only the text appended before the branch.
        holder.setText(R.id.id_item_message_textView, buffer.toString());
        if (sceneBean.getBackground() != null)
            Picasso.get()
                    .load(sceneBean.getBackground())
                    .into((ImageView) holder.getView(R.id.id_item_background_imageView));
        else {
            // Cleared because views are recycled; the cancel stops a load still running for the
            // row's previous scene.
            Picasso.get().cancelRequest((ImageView) holder.getView(R.id.id_item_background_imageView));
            holder.setImageDrawable(R.id.id_item_background_imageView, null);
        }
        // The display colour is prefixed with "fe" as the alpha byte, so a six-digit value such as
        // "ff0000" becomes "#feff0000". The same colour is passed for both colour arguments.
        GradientDrawable drawable = DisplayUtil.getDrawable(Color.parseColor("#fe" + sceneBean.getDisplayColor()),
                Color.parseColor("#fe" + sceneBean.getDisplayColor()), 0, 29);
        holder.getView(R.id.id_item_displayColor_View).setBackgroundDrawable(drawable);

        // The cover icon is loaded on every bind; a new Picasso load into the same ImageView
        // replaces any earlier request for it.
        Picasso.get()
                .load(sceneBean.getCoverIcon())
                .into((ImageView) holder.getView(R.id.id_item_icon_imageView));
    }
}
