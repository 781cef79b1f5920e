/*
 * Shows scenes as rows and marks the ones that already have a task in a list shared with the
 * caller. setSceneTask merges a task into that list by entity id and redraws the rows. convert
 * then fills each row's image, colour and title, and sets its check icon by searching the list for
 * the row's scene id.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.scene;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.utils.DisplayUtil;
import com.obbenix.gemstonehub.widget.RaduisTransformation;
import com.squareup.picasso.Picasso;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import java.util.List;

public class SmartActionSceneAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> {

    /**
     * Held by reference rather than copied, so changes made here are seen by whoever passed the
     * list in.
     */
    private List<SceneTask> taskList;

    public SmartActionSceneAdapter(int layoutResId, List<SceneBean> data, List<SceneTask> sceneTasks) {
        super(layoutResId, data);

        taskList = sceneTasks;
    }

    public void setSceneTask(SceneTask task){
        boolean isExisted = false;
        // For example, with tasks for A and B, a new task for B replaces index 1, while a task for
        // C is appended to give A, B, C.
        for (int i = 0; i < taskList.size(); i++) {
            SceneTask sceneTask = taskList.get(i);
            if(sceneTask.getEntityId().equals(task.getEntityId())){
                taskList.set(i, task);
                isExisted = true;
                break;
            }
        }

        if(!isExisted){
            taskList.add(task);
        }

        // Redraws all rows because any row's check mark may have changed.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneBean item) {

        Picasso.get().load(item.getBackground()).transform(new RaduisTransformation()).into((ImageView) helper.getView(R.id.id_item_icon_imageView));

        // Prefixing dd gives Color.parseColor an eight-digit ARGB string when getDisplayColor has
        // six hex digits, so FF0000 becomes #ddFF0000.
        GradientDrawable drawable = DisplayUtil.getDrawable(Color.parseColor("#dd"+item.getDisplayColor()), Color.parseColor("#dd"+item.getDisplayColor()), 0, 29);
        helper.getView(R.id.id_item_background_view).setBackgroundDrawable(drawable);

        helper.setText(R.id.id_item_title_textView, item.getName());
        helper.setText(R.id.id_item_message_textView, "");

        SceneTask sceneTask = findSceneTask(item.getId());
        if (sceneTask != null) {
            if (sceneTask.getEntityId().equals(item.getId())) {
                helper.setImageResource(R.id.id_item_selected_imageView, R.mipmap.ic_selected);
            } else {
                helper.setImageResource(R.id.id_item_selected_imageView, R.mipmap.ic_unselected);
            }
        } else {
            helper.setImageResource(R.id.id_item_selected_imageView, R.mipmap.ic_unselected);
        }
    }

    /**
     * Linear search that returns the first task whose entity id equals id, or null when none
     * matches.
     */
    private SceneTask findSceneTask(String id){
        for (SceneTask sceneTask : taskList) {
            if(sceneTask.getEntityId().equals(id)){
                return sceneTask;
            }
        }
        return null;
    }
}
