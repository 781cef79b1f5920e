package com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.edit;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.inuker.bluetooth.library.bean.BuilderBean;
import com.inuker.bluetooth.library.bean.TimerBean;
import com.obbenix.gemstonehub.Activity.Common;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.BuilderPieceSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.BuilderSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.TimerSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.color.ColorActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.custom.GMTimerCustomActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.folder.GMTimerFolderActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.obbenix.gemstonehub.bluetooth.timer.edit.BLEEditTimerAdapter;
import com.obbenix.gemstonehub.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Edits a timer (extra timerBean, a new one has id -1; chip): its name, a builder picked from a
 * library folder or a custom, its ON and OFF times, and repeat days or a one-off date. Save keeps
 * it in TimerSqlHelper.
 */
public class GMTimerEditActivity extends BaseMvpActivity<BasePresenter> {
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    /** The week checkboxes in bit order: bit 0 = Monday ... bit 6 = Sunday. */
    private static final List<Integer> WEEK_IDS = Arrays.asList(R.id.monday_checkbox, R.id.tuesday_checkbox, R.id.wednesday_checkbox,
            R.id.thursday_checkbox, R.id.friday_checkbox, R.id.saturday_checkbox, R.id.sunday_checkbox);

    private TimerBean timerBean;
    private BLEEditTimerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gm_timer_edit;
    }

    @Override
    protected void initView() {
        timerBean = (TimerBean) getIntent().getSerializableExtra("timerBean");
        // A stored timer keeps only its builder's id: the builder and its pieces are read back.
        // When that builder was deleted, the timer opens with no builder or custom chosen.
        if (timerBean.getTimerType() == 1) {
            BuilderBean builderBean = new BuilderSqlHelper(this).queryForID(timerBean.getBuilderId());
            if (builderBean == null) {
                timerBean.setTimerType(0);
            } else {
                builderBean.getPieceBeans().addAll(new BuilderPieceSqlHelper(this).queryFromBuilderId(builderBean.getId()));
                timerBean.setBuilderBean(builderBean);
            }
        }
        toolbarTitle.setText("Timer");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        List<GMTimerEditMultiItemEntity> list = new ArrayList<>();
        list.add(new GMTimerEditMultiItemEntity(8, null, timerBean));
        list.add(new GMTimerEditMultiItemEntity(3, null, timerBean));
        list.add(new GMTimerEditMultiItemEntity(9, "Mode", timerBean));
        list.add(new GMTimerEditMultiItemEntity(1, null, timerBean));
        list.add(new GMTimerEditMultiItemEntity(9, "Time", timerBean));
        list.add(new GMTimerEditMultiItemEntity(6, null, timerBean));
        list.add(new GMTimerEditMultiItemEntity(7, null, timerBean));
        list.add(new GMTimerEditMultiItemEntity(8, null, timerBean));
        list.add(new GMTimerEditMultiItemEntity(4, null, timerBean));
        list.add(new GMTimerEditMultiItemEntity(5, null, timerBean));
        adapter = new BLEEditTimerAdapter(list, getIntent().getIntExtra("chip", Common.RGBW_CHIP_UCS2904));
        adapter.setOnItemClickListener((a, view, position) -> {
            int type = adapter.getData().get(position).getItemType();
            if (type == 3) {
                showNameDialog();
            } else if (type == 6 || type == 7) {
                showTimeDialog(type == 6);
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.id_item_timer_radioButton) {
                showModeDialog();
                return;
            }
            if (view.getId() == R.id.id_item_repeat_switchView) {
                timerBean.setBaoliu(timerBean.getBaoliu() == 0 ? 1 : 0);
                reloadDates();
            } else {
                timerBean.setWeek(timerBean.getWeek() ^ (1 << WEEK_IDS.indexOf(view.getId())));
            }
            adapter.notifyDataSetChanged();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void showNameDialog() {
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR()).title(null, "Name the timer");
        DialogInputExtKt.input(dialog, null, null, timerBean.getName(), null, 1, 20, false, false, ((materialDialog, charSequence) -> null));
        dialog.positiveButton(null, "Confirm", materialDialog -> {
            timerBean.setName(DialogInputExtKt.getInputField(materialDialog).getText().toString());
            adapter.notifyDataSetChanged();
            return null;
        });
        dialog.negativeButton(null, "Cancel", null);
        dialog.show();
    }

    /**
     * Builder opens the library folders (request 100), custom the saved customs (request 200).
     */
    private void showModeDialog() {
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR()).title(null, "Mode");
        DialogListExtKt.listItems(dialog, null, Arrays.asList("Builder", "Custom"), null, false, (materialDialog, index, text) -> {
            if (index == 0) {
                startActivityForResult(new Intent(this, GMTimerFolderActivity.class), 100);
            } else {
                startActivityForResult(new Intent(this, GMTimerCustomActivity.class), 200);
            }
            return null;
        });
        dialog.show();
    }

    private void showTimeDialog(boolean start) {
        new TimePickerDialog(this, (view, hour, minute) -> {
            if (start) {
                timerBean.setStartHour(hour);
                timerBean.setStartMinute(minute);
            } else {
                timerBean.setEndHour(hour);
                timerBean.setEndMinute(minute);
            }
            reloadDates();
            adapter.notifyDataSetChanged();
        }, start ? timerBean.getStartHour() : timerBean.getEndHour(), start ? timerBean.getStartMinute() : timerBean.getEndMinute(), true).show();
    }

    /**
     * A one-off timer's dates are the next turn of its times: today, or tomorrow once the time
     * has passed today (as SmartConditionTimerActivity dates its timer).
     */
    private void reloadDates() {
        Calendar start = nextRun(timerBean.getStartHour(), timerBean.getStartMinute());
        timerBean.setStartMonth(start.get(Calendar.MONTH) + 1);
        timerBean.setStartDay(start.get(Calendar.DAY_OF_MONTH));
        Calendar end = nextRun(timerBean.getEndHour(), timerBean.getEndMinute());
        timerBean.setEndMonth(end.get(Calendar.MONTH) + 1);
        timerBean.setEndDay(end.get(Calendar.DAY_OF_MONTH));
    }

    private static Calendar nextRun(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        if (String.format("%02d:%02d", hour, minute).compareTo(DateTimeUtils.getCurrentHourMinute()) < 0) {
            calendar.add(Calendar.DATE, 1);
        }
        return calendar;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            BuilderBean builderBean = (BuilderBean) data.getSerializableExtra("builderBean");
            timerBean.setTimerType(1);
            timerBean.setBuilderId(builderBean.getId());
            timerBean.setBuilderBean(builderBean);
            adapter.notifyDataSetChanged();
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            timerBean.setTimerType(2);
            timerBean.setCustomId(data.getIntExtra("customId", -1));
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.id_save_button)
    void clickSave(View view) {
        if (timerBean.getName().isEmpty()) {
            showInfo("Must name the timer");
        } else if (timerBean.getTimerType() == 0) {
            showInfo("Must choose a builder or custom");
        } else {
            TimerSqlHelper timerSqlHelper = new TimerSqlHelper(this);
            if (timerBean.getId() == -1) {
                timerSqlHelper.insert(timerBean);
            } else {
                timerSqlHelper.update(timerBean);
            }
            finish();
        }
    }

    @OnClick(R.id.id_help_btn)
    void clickHelp(View view) {
        ColorActivity.showHelp(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
