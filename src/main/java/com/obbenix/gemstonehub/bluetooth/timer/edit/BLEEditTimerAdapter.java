/*
 * Binds the rows of a timer edit screen. Each GMTimerEditMultiItemEntity carries a numeric item
 * type, which picks both a layout registered in the constructor and a branch in convert that fills
 * that layout from the entity's timer bean. The rows show the timer's name, repeat switch, mode,
 * on and off times and week days. The timer's baoliu value chooses between a time with weekday
 * choices (0) and a month-day date (1). Taps on the repeat switch, the mode radio button and the
 * seven day checkboxes go to the adapter's child click listener.
 */
package com.obbenix.gemstonehub.bluetooth.timer.edit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.Activity.Common;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.edit.GMTimerEditMultiItemEntity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.GMEFView;
import com.obbenix.gemstonehub.widget.SwitchView.SwitchView;

import java.util.List;

public class BLEEditTimerAdapter extends BaseMultiItemQuickAdapter<GMTimerEditMultiItemEntity, BaseViewHolder> {
    /**
     * The default of RGBW_CHIP_UCS2904 is always replaced by the constructor argument; chip is
     * passed on to GMEFView to draw the colour pieces.
     */
    private int chip = Common.RGBW_CHIP_UCS2904;

    public BLEEditTimerAdapter(List<GMTimerEditMultiItemEntity> data, int chip) {
        super(data);
        this.chip = chip;

        // Every entity's getItemType value must be one of these numbers. Types 6 and 7 share one
        // layout and differ only in convert, while type 8 has a layout but no branch in convert.
        addItemType(8, R.layout.item_default_section);
        addItemType(9, R.layout.item_default_section_title);
        addItemType(3, R.layout.item_default_title_message_arrow);
        addItemType(5, R.layout.item_lamp_week);
        addItemType(7, R.layout.item_timer_edit_time);
        addItemType(6, R.layout.item_timer_edit_time);
        addItemType(1, R.layout.item_timer_edit_mode);
        addItemType(4, R.layout.item_timer_edit_repeat);

        // Only views with these ids report taps to the child click listener, so a new clickable
        // view in these layouts needs its id added here.
        addChildClickViewIds(R.id.id_item_repeat_switchView, R.id.id_item_timer_radioButton,
                R.id.monday_checkbox,
                R.id.tuesday_checkbox,
                R.id.friday_checkbox,
                R.id.saturday_checkbox,
                R.id.wednesday_checkbox,
                R.id.sunday_checkbox,
                R.id.thursday_checkbox
        );
    }

    @Override
    protected void convert(BaseViewHolder holder, GMTimerEditMultiItemEntity entity) {
        switch (entity.getItemType()) {
            case 9:
                holder.setText(R.id.id_item_title_textView, entity.getTitle());
                break;
            case 4:
                SwitchView switchView = holder.getView(R.id.id_item_repeat_switchView);
                // Baoliu 0 (repeating) turns the repeat switch on; any other value shows it off.
                switchView.setChecked(entity.getTimerBean().getBaoliu() == 0);
                break;
            // The radio button is checked for any non-zero timer type. Type 1 shows the builder
            // layout and type 2 the custom layout. For any other value neither layout's visibility
            // is set here, so a recycled view keeps its earlier state.
            case 1:
                View builderLayout = holder.getView(R.id.id_item_builder_layout);
                View customLayout = holder.getView(R.id.id_item_custom_layout);
                ((RadioButton) holder.getView(R.id.id_item_timer_radioButton)).setChecked(entity.getTimerBean().getTimerType() != 0);

                if (entity.getTimerBean().getTimerType() == 1) {
                    customLayout.setVisibility(View.GONE);
                    builderLayout.setVisibility(View.VISIBLE);

                    // getDirection and getAnimation are used directly as array indexes, so they
                    // must lie within the bounds of Common.all_f and Common.animations.
                    holder.setImageResource(R.id.id_item_dirction_imageView, Common.all_f[entity.getTimerBean().getBuilderBean().getDirection()]);
                    holder.setImageResource(R.id.id_item_animation_imageView, Common.animations[entity.getTimerBean().getBuilderBean().getAnimation()]);
                    GMEFView efView = holder.getView(R.id.id_item_efView);
                    efView.setColors(entity.getTimerBean().getBuilderBean().getPieceBeans(), chip);
                } else if (entity.getTimerBean().getTimerType() == 2) {
                    builderLayout.setVisibility(View.GONE);
                    customLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                // Type 6 shows the start time. Baoliu 0 shows the time, 1 a date string, and any
                // other value shows "unknown error".
                holder.setText(R.id.id_item_title_textView, "ON ");
                // The group is disabled for every baoliu value, before the branches below decide
                // what is shown.
                holder.setEnabled(R.id.id_item_radioGrop, false);
                RadioGroup onRadioGroup = holder.getView(R.id.id_item_radioGrop);
                if (entity.getTimerBean().getBaoliu() == 0) {
                    onRadioGroup.setVisibility(View.VISIBLE);
                    // Example: start hour 9 and minute 5 appear as 09:05.
                    holder.setText(R.id.id_item_message_textView, String.format("%02d:%02d",
                            entity.getTimerBean().getStartHour(), entity.getTimerBean().getStartMinute()));
                } else if (entity.getTimerBean().getBaoliu() == 1) {
                    onRadioGroup.setVisibility(View.GONE);
                    // Example: month 3, day 7, hour 9, minute 5 gives 03-07 09:05; no year is
                    // shown.
                    String startDateTime = String.format("%02d-%02d %02d:%02d",
                            entity.getTimerBean().getStartMonth(),
                            entity.getTimerBean().getStartDay(),
                            entity.getTimerBean().getStartHour(),
                            entity.getTimerBean().getStartMinute()
                    );
                    holder.setText(R.id.id_item_message_textView, startDateTime);
                } else {
                    holder.setText(R.id.id_item_message_textView, "unknown error");
                    onRadioGroup.setVisibility(View.GONE);
                }
                // Runs after every branch: the radio group shows only for baoliu 0, as set above.
                holder.setGone(R.id.id_item_radioGrop, entity.getTimerBean().getBaoliu() != 0);
                break;
            // Mirrors type 6 but reads the end fields; the same baoliu values choose between time,
            // date and the error text.
            case 7:
                holder.setText(R.id.id_item_title_textView, "OFF");
                holder.setEnabled(R.id.id_item_radioGrop, false);
                RadioGroup offRadioGroup = holder.getView(R.id.id_item_radioGrop);
                if (entity.getTimerBean().getBaoliu() == 0) {
                    offRadioGroup.setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_item_message_textView, String.format("%02d:%02d",
                            entity.getTimerBean().getEndHour(), entity.getTimerBean().getEndMinute()));
                } else if (entity.getTimerBean().getBaoliu() == 1) {
                    offRadioGroup.setVisibility(View.GONE);
                    String endDateTime = String.format("%02d-%02d %02d:%02d",
                            entity.getTimerBean().getEndMonth(),
                            entity.getTimerBean().getEndDay(),
                            entity.getTimerBean().getEndHour(),
                            entity.getTimerBean().getEndMinute()
                    );
                    holder.setText(R.id.id_item_message_textView, endDateTime);
                } else {
                    holder.setText(R.id.id_item_message_textView, "unknown error");
                    offRadioGroup.setVisibility(View.GONE);
                }
                holder.setGone(R.id.id_item_radioGrop, entity.getTimerBean().getBaoliu() != 0);
                break;
            case 5:
                View weekRow = holder.getView(R.id.id_item_layout);
                // Baoliu 1 hides the whole week row and 0 shows it; any other value leaves its
                // visibility unchanged. The title and checkboxes are filled in every case.
                if (entity.getTimerBean().getBaoliu() == 1) {
                    weekRow.setVisibility(View.GONE);
                } else if (entity.getTimerBean().getBaoliu() == 0) {
                    weekRow.setVisibility(View.VISIBLE);
                }
                // Example for the checkboxes below: week 21 is binary 0010101, so Monday,
                // Wednesday and Friday are checked and the other four are cleared.
                holder.setText(R.id.timing_week_TextView, "Repeat:" + entity.getTimerBean().getWeekTitle());
                // week bitmask: bit 0 = Monday ... bit 6 = Sunday
                ((CheckBox) holder.getView(R.id.monday_checkbox)).setChecked(((entity.getTimerBean().getWeek() >> 0) & 0x01) == 0x01);
                ((CheckBox) holder.getView(R.id.tuesday_checkbox)).setChecked(((entity.getTimerBean().getWeek() >> 1) & 0x01) == 0x01);
                ((CheckBox) holder.getView(R.id.wednesday_checkbox)).setChecked(((entity.getTimerBean().getWeek() >> 2) & 0x01) == 0x01);
                ((CheckBox) holder.getView(R.id.thursday_checkbox)).setChecked(((entity.getTimerBean().getWeek() >> 3) & 0x01) == 0x01);
                ((CheckBox) holder.getView(R.id.friday_checkbox)).setChecked(((entity.getTimerBean().getWeek() >> 4) & 0x01) == 0x01);
                ((CheckBox) holder.getView(R.id.saturday_checkbox)).setChecked(((entity.getTimerBean().getWeek() >> 5) & 0x01) == 0x01);
                ((CheckBox) holder.getView(R.id.sunday_checkbox)).setChecked(((entity.getTimerBean().getWeek() >> 6) & 0x01) == 0x01);
                break;
            case 3:
                // Type 3 uses a generic title and message row with a fixed label, and the message
                // is the timer's name.
                holder.setText(R.id.id_item_title_textView, "Name");
                holder.setText(R.id.id_item_message_textView, entity.getTimerBean().getName());
                break;
            // Types with no case here, such as 8, stay as their layout was inflated or last bound.
            default:
                break;
        }
    }
}
