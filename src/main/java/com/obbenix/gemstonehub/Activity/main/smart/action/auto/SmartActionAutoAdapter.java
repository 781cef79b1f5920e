/*
 * Shows each scene as a card with its image, colour and name. A card is marked selected when
 * taskList holds a task whose entity id equals the scene id. setSceneTask adds or removes tasks in
 * that list, which is the activity's own list, and then redraws every row so the marks follow.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.auto;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.utils.DisplayUtil;
import com.obbenix.gemstonehub.widget.RaduisTransformation;
import com.squareup.picasso.Picasso;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import java.util.List;

public class SmartActionAutoAdapter  extends BaseQuickAdapter<SceneBean, BaseViewHolder> {

    /**
     * Shared with the activity, not copied, so changes made here are what Next returns.
     */
    private List<SceneTask> taskList;

    public SmartActionAutoAdapter(int layoutResId, @Nullable List<SceneBean> data, List<SceneTask> taskList) {
        super(layoutResId, data);
        this.taskList = taskList;
    }

    /**
     * Toggles by entity id. Only the first matching task is removed, since the loop stops there,
     * and a task is added only when none matched. For example, a list [A] with task A becomes [],
     * and with task B becomes [A, B].
     */
    public void setSceneTask(SceneTask task){
        boolean isHave = false;
        for (int j = 0; j < taskList.size(); j++) {
            if (taskList.get(j).getEntityId().equals(task.getEntityId())) {
                taskList.remove(j);
                isHave = true;
                break;
            }
        }
        if (isHave == false) {
            taskList.add(task);
        }
        // Rebinds all rows because the position of the toggled scene is not tracked.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SceneBean item) {
        Picasso
                .get()
                .load(item.getBackground())
                .transform(new RaduisTransformation())
                .into((ImageView) helper.getView(R.id.id_item_icon_imageView));
        // Puts an alpha of "dd" in front of the scene colour, so "ff8800" becomes "#ddff8800".
        // parseColor throws if the result is not a valid colour.
        GradientDrawable drawable = DisplayUtil.getDrawable(
                Color.parseColor("#dd" + item.getDisplayColor()),
                Color.parseColor("#dd" + item.getDisplayColor()),
                0,
                29);
        helper.getView(R.id.id_item_background_view).setBackgroundDrawable(drawable);

        helper.setText(R.id.id_item_title_textView, item.getName());
        // Cleared first because rows are recycled and only selected scenes set a message below.
        helper.setText(R.id.id_item_message_textView, "");

        SceneTask sceneTask = findSceneTask(item.getId());
        if (sceneTask != null) {
            if (sceneTask.getEntityId().equals(item.getId())) {
                helper.setImageResource(R.id.id_item_selected_imageView, R.mipmap.ic_selected);
                // The message depends on the executor the task carries; any other executor leaves
                // the message empty.
                if (sceneTask.getActionExecutor().equals("ruleEnable")) {
                    helper.setText(R.id.id_item_message_textView, "Auto enable:open");
                } else if (sceneTask.getActionExecutor().equals("ruleDisable")) {
                    helper.setText(R.id.id_item_message_textView, "Auto enable:close");
                }
            } else {
                helper.setImageResource(R.id.id_item_selected_imageView, R.mipmap.ic_unselected);
            }
        } else {
            helper.setImageResource(R.id.id_item_selected_imageView, R.mipmap.ic_unselected);
        }
    }

    /**
     * Linear search that returns the first task with this entity id, or null if none has it.
     */
    private SceneTask findSceneTask(String entityId) {
        for (SceneTask task : taskList) {
            if (task.getEntityId().equals(entityId)) {
                return task;
            }
        }
        return null;
    }
}
