/*
 * Binds the three fixed time-interval keys ("allDay", "daytime", "night") to rows with a title, a
 * description and a selection icon, and remembers which key is currently chosen. setChoice redraws
 * every row, so only the row whose key equals the choice shows the selected icon.
 */
package com.obbenix.gemstonehub.Activity.main.smart.precondition;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;

import java.util.List;

public class PrConditionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Key of the selected row, compared with equals against each item, so a null or unknown value
     * leaves every row unselected.
     */
    private String choice;

    public PrConditionAdapter(int layoutResId, List<String> data, String choice) {
        super(layoutResId, data);
        this.choice=choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
        notifyDataSetChanged();
    }

    public String getChoice() {
        return choice;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Any other key sets no text, so a recycled row would keep whatever an earlier bind wrote.
        if(item.equals("allDay")){
            helper.setText(R.id.id_item_title_textView,"All day");
            helper.setText(R.id.id_item_message_textView,"24 hours");
        }else if(item.equals("daytime")){
            helper.setText(R.id.id_item_title_textView,"Daytime");
            helper.setText(R.id.id_item_message_textView,"From sunrise to sunset");
        }else if(item.equals("night")){
            helper.setText(R.id.id_item_title_textView,"Nighttime");
            helper.setText(R.id.id_item_message_textView,"From sunset to sunrise");
        }
        if(item.equals(choice)){
            helper.setImageResource(R.id.id_item_selected_imageView,R.mipmap.ic_selected);
        }else {
            helper.setImageResource(R.id.id_item_selected_imageView,R.mipmap.ic_unselected);
        }
    }
}
