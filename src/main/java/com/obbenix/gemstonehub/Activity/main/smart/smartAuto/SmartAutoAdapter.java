/*
 * Builds each automation row: name, colored badge, rounded background image, enable switch, and a
 * one-line summary that starts with "if ", then the condition, then the action. Only the first
 * condition and the first action of a scene feed the summary, while the status text counts all
 * actions. Icons load through Picasso from URLs, bundled images, or the home SDK's cached device
 * and group data. The switch and the more button are registered as child-click views, so the
 * hosting fragment handles their taps.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartAuto;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.utils.DisplayUtil;
import com.obbenix.gemstonehub.widget.RaduisTransformation;
import com.obbenix.gemstonehub.Activity.Common;
import com.squareup.picasso.Picasso;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SmartAutoAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> {
    public SmartAutoAdapter(int layoutResId, List<SceneBean> data) {
        super(layoutResId, data);
        // Taps on these two views reach the item child click listener, not the item click
        // listener.
        addChildClickViewIds(R.id.id_item_switch, R.id.id_item_more_imageView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SceneBean sceneBean) {
        baseViewHolder.setText(R.id.id_item_title_textView, sceneBean.getName());
              // Color.parseColor throws IllegalArgumentException if the prefixed string is not a
              // valid color, which would fail the bind.
              GradientDrawable displayColorDrawable = DisplayUtil.getDrawable(Color.parseColor("#fe" + sceneBean.getDisplayColor()), Color.parseColor("#fe" + sceneBean.getDisplayColor()), 0, 29f);
        baseViewHolder.getView(R.id.id_item_displayColor_View).setBackgroundDrawable(displayColorDrawable);

        Picasso.get().load(sceneBean.getBackground()).transform(new RaduisTransformation()).into((ImageView) baseViewHolder.getView(R.id.id_item_background_imageView));
        SwitchCompat enableSwitch =baseViewHolder.getView(R.id.id_item_switch);
        // The switch is set from the scene on every bind; the fragment writes a successful toggle
        // back into the scene, so the switch stays in step with it.
        enableSwitch.setChecked(sceneBean.isEnabled());
        StringBuffer stringBuffer;
        //初始化数据
        baseViewHolder.setText(R.id.id_item_message_textView, "");
        // These are cleared because holders are reused across rows, and the branches below set
        // them only for some scenes.
        baseViewHolder.setText(R.id.id_item_status_textView, "");
        baseViewHolder.setImageBitmap(R.id.id_item_action_imageView, null);

        stringBuffer = new StringBuffer();
        stringBuffer.append("if ");
        // Only the first condition is summarised; get(0) on an empty list throws.
        SceneCondition  condition  = sceneBean.getConditions().get(0);
        if(condition.getEntityType()==6){
            // The first expression entry is read as a raw map with "loops", "time" and "date"
            // keys.
            Map data = (Map) condition.getExpr().get(0);
            // A loops string of all zeros means no repeat day, so the summary shows the time and
            // then the date instead of day names.
            if(data.get("loops").equals("0000000")){
                stringBuffer.append(data.get("time")+" "+data.get("date"));
            }else{
                stringBuffer.append(data.get("time"));
                String loops = ((String) data.get("loops"));
                // The repeat label follows the time, for example "Workday" or "Every day".
                if (loops.contains("0111110")) {
                    stringBuffer.append(" Workday");
                } else if (loops.contains("1111111")) {
                    stringBuffer.append(" Every day");
                } else {
                    StringBuffer dayNames=  new StringBuffer();
                    // Builds the label from the names of the set days, each followed by a space,
                    // using Common.weeksSort in the same Sunday-first order as the loops string.
                    for (int i = 0; i < loops.length(); i++) {
                        if (Integer.valueOf(loops.substring(i, i + 1)) > 0) {
                            dayNames.append(Common.weeksSort[i] + " ");
                        }
                    }
                    // E.g. loops "0100010" appends a space, then weeksSort[1], a space,
                    // weeksSort[5] and a trailing space.
                    stringBuffer.append(" " + dayNames);
                }
            }
            Picasso.get().load(R.mipmap.icon_smart_scene_dp_timer).into((ImageView) baseViewHolder.getView(R.id.id_item_condition_imageView));

        }else{
            // Entity type 1 puts the expression text before the entity name, and every other
            // non-timer type puts the name first; both load the condition's icon URL.
            if(condition.getEntityType()==1){
                stringBuffer.append(condition.getExprDisplay()+" "+condition.getEntityName());
                Picasso.get().load(condition.getIconUrl()).into((ImageView) baseViewHolder.getView(R.id.id_item_condition_imageView));

            }else{
                stringBuffer.append(condition.getEntityName()+" "+condition.getExprDisplay());
                Picasso.get().load(condition.getIconUrl()).into((ImageView) baseViewHolder.getView(R.id.id_item_condition_imageView));
            }
        }


        if (sceneBean.getActions() != null) {
            // Only the first action is summarised, though the status line counts them all, e.g.
            // three actions give "3Task".
            SceneTask sceneTask=sceneBean.getActions().get(0);

            baseViewHolder.setText(R.id.id_item_status_textView,sceneBean.getActions().size()+"Task");

            stringBuffer.append(" ,Runnig '");
            if (sceneTask.getActionExecutor().equals("dpIssue")) {
                // Looks up the device in the SDK's local cache; a device missing from the cache
                // (removed) gives null, and the row then shows no action icon.
                DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(sceneTask.getEntityId());
                if (device != null) {
                    Picasso.get().load(device.getIconUrl()).into((ImageView) baseViewHolder.getView(R.id.id_item_action_imageView));
                }
                stringBuffer.append(sceneTask.getEntityName());
                // Only the first key of actionDisplayNew is used, and its list must hold at least
                // two entries, which are joined as " first:second", e.g. "Switch" and "ON" append
                // " Switch:ON".
                Set<String> sets = sceneTask.getActionDisplayNew().keySet();
                Iterator<String> it = sets.iterator();
                if (it.hasNext()) {
                    String key = it.next();
                    List<String> actionDisplayNews = sceneTask.getActionDisplayNew().get(key);
                    stringBuffer.append(" " + actionDisplayNews.get(0) + ":" + actionDisplayNews.get(1));
                }

            } else if (sceneTask.getActionExecutor().equals("deviceGroupDpIssue")) {
                // Group ids arrive as strings and are parsed to Integer for the cached lookup; a
                // non-numeric id throws NumberFormatException, and a missing group leaves the
                // action icon empty.
                GroupBean group = TuyaHomeSdk.getDataInstance().getGroupBean(Integer.valueOf(sceneTask.getEntityId()));
                if (group != null) {
                    Picasso.get().load(group.getIconUrl()).into((ImageView) baseViewHolder.getView(R.id.id_item_action_imageView));
                }
                stringBuffer.append(sceneTask.getEntityName());
                Set<String> sets = sceneTask.getActionDisplayNew().keySet();
                Iterator<String> it = sets.iterator();
                if (it.hasNext()) {
                    String key = it.next();
                    List<String> actionDisplayNews = sceneTask.getActionDisplayNew().get(key);
                    stringBuffer.append(" " + actionDisplayNews.get(0) + ":" + actionDisplayNews.get(1));
                }
            }else if ( sceneTask.getActionExecutor().equals("ruleTrigger")) {
                Picasso.get().load(R.mipmap.icon_smart_scene_dp_scene).into((ImageView) baseViewHolder.getView(R.id.id_item_action_imageView));
                stringBuffer.append( "Tap-to-Run");
                stringBuffer.append(sceneTask.getEntityName());
            }else if ( sceneTask.getActionExecutor().equals("ruleEnable")||sceneTask.getActionExecutor().equals("ruleDisable")) {
                Picasso.get().load(R.mipmap.icon_smart_scene_dp_auto).into((ImageView) baseViewHolder.getView(R.id.id_item_action_imageView));
                stringBuffer.append(sceneTask.getEntityName());
                // The inner check repeats the outer test, so exactly one of the two suffixes is
                // appended.
                if(sceneTask.getActionExecutor().equals("ruleEnable")) {
                    stringBuffer.append(" enable:open");
                }else  if(sceneTask.getActionExecutor().equals("ruleDisable")){
                    stringBuffer.append(" enable:close");
                }

            }else if ( sceneTask.getActionExecutor().equals("delay")) {
                Picasso.get().load(R.mipmap.icon_smart_scene_dp_delay).into((ImageView) baseViewHolder.getView(R.id.id_item_action_imageView));
                Map<String, Object> executorProperty =sceneTask.getExecutorProperty();
                stringBuffer.append( "Delay ");
                // Both values are parsed from their text form, e.g. minutes 5 and seconds 7 give
                // "Delay 05:07"; a missing key parses "null" and throws NumberFormatException.
                int minute= Integer.valueOf(String.valueOf(executorProperty.get("minutes")));
                int second= Integer.valueOf(String.valueOf(executorProperty.get("seconds")));
                stringBuffer.append( String.format("%02d:%02d",minute,second));

            }
        }
        // The summary is written last, after every branch has appended to it; an executor that
        // matches no branch leaves the text ending at the action prefix.
        baseViewHolder.setText(R.id.id_item_message_textView, stringBuffer.toString());
    }
}
