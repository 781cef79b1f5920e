/*
 * Fills one list row per scene condition with a title, a message and an icon, choosing what goes
 * where by entity type. Timer conditions (type 6) read the first expression map and show its time
 * as the title. Below it they show the date for a one-off timer, or a summary of the
 * seven-character day mask for a repeating one. Type 1 shows the expression text as title with the
 * entity name below; every other type swaps them and loads the condition's icon URL.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartAuto.edit;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.Activity.Common;
import com.squareup.picasso.Picasso;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;

import java.util.List;
import java.util.Map;

public class SmartAutoEditConditionAdapter extends BaseQuickAdapter<SceneCondition, BaseViewHolder> {
    public SmartAutoEditConditionAdapter(int layoutResId, List<SceneCondition> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneCondition item) {
        // Entity type 6: timer condition
        if (item.getEntityType() == 6) {
            Map map = (Map) item.getExpr().get(0);
            // A mask of all zeros means the timer does not repeat, so the date is shown instead of
            // days.
            if (map.get("loops").equals("0000000")) {
                helper.setText(R.id.id_item_title_textView, (String) map.get("time"));
                helper.setText(R.id.id_item_message_textView, (String) map.get("date"));
            } else {
                helper.setText(R.id.id_item_title_textView, (String) map.get("time"));
                String weeks = (String) map.get("loops");
                // A seven-character mask contains a seven-character pattern only when it equals
                // it, so these checks match exactly that set of days.
                if (weeks.contains("0111110")) {
                    helper.setText(R.id.id_item_message_textView, "Workday");
                } else if (weeks.contains("1111111")) {
                    helper.setText(R.id.id_item_message_textView, "Every day");
                } else {
                    // Each '1' at index i appends Common.weeksSort[i] and a space; for "1000001"
                    // the text is weeksSort[0] and weeksSort[6], each followed by a space.
                    StringBuffer dayNames = new StringBuffer();
                    for (int i = 0; i < weeks.length(); i++) {
                        if (Integer.valueOf(weeks.substring(i, i + 1)) > 0) {
                            dayNames.append(Common.weeksSort[i] + " ");
                        }
                    }
                    helper.setText(R.id.id_item_message_textView, dayNames.toString());
                }
            }
            Picasso.get().load(R.mipmap.icon_smart_scene_dp_timer).placeholder(R.mipmap.icon_bitmap).into((ImageView) helper.getView(R.id.id_item_icon_imageView));
        } else if (item.getEntityType() == 1) {
            helper.setText(R.id.id_item_title_textView, item.getExprDisplay());
            helper.setText(R.id.id_item_message_textView, item.getEntityName());
            Picasso.get().load(item.getIconUrl()).placeholder(R.mipmap.icon_bitmap).into((ImageView) helper.getView(R.id.id_item_icon_imageView));
        } else {
            helper.setText(R.id.id_item_title_textView, item.getEntityName());
            helper.setText(R.id.id_item_message_textView, item.getExprDisplay());
            Picasso.get().load(item.getIconUrl()).placeholder(R.mipmap.icon_bitmap).into((ImageView) helper.getView(R.id.id_item_icon_imageView));
        }
    }
}
