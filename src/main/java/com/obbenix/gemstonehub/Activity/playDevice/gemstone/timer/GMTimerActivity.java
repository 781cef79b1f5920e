package com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.inuker.bluetooth.library.bean.TimerBean;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.color.ColorActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.TimerSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.edit.GMTimerEditActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.base.BasePresenter;

import java.util.Calendar;

/**
 * The timers of a gemstone light or group (extras deviceId, or groupId): each row shows its name,
 * ON and OFF times and repeat days; add and a row tap open the timer editor.
 */
public class GMTimerActivity extends BaseMvpActivity<BasePresenter> {
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter<TimerBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gm_timer;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText("Timer");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new BaseQuickAdapter<TimerBean, BaseViewHolder>(R.layout.item_default_title_message_arrow) {
            @Override
            protected void convert(BaseViewHolder holder, TimerBean bean) {
                holder.setText(R.id.id_item_title_textView, bean.getName());
                // A one-off timer shows its dates as the editor does, a repeating one its days.
                if (bean.getBaoliu() == 1) {
                    holder.setText(R.id.id_item_message_textView, String.format("ON %02d-%02d %02d:%02d  OFF %02d-%02d %02d:%02d",
                            bean.getStartMonth(), bean.getStartDay(), bean.getStartHour(), bean.getStartMinute(),
                            bean.getEndMonth(), bean.getEndDay(), bean.getEndHour(), bean.getEndMinute()));
                } else {
                    holder.setText(R.id.id_item_message_textView, String.format("ON %02d:%02d  OFF %02d:%02d  %s",
                            bean.getStartHour(), bean.getStartMinute(), bean.getEndHour(), bean.getEndMinute(), bean.getWeekTitle()));
                }
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> edit(adapter.getData().get(position)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so a timer saved in the editor shows on return.
        adapter.setNewInstance(new TimerSqlHelper(this).queryFor(getIntent().getStringExtra("deviceId"), getIntent().getLongExtra("groupId", -1)));
    }

    private void edit(TimerBean bean) {
        Intent intent = new Intent(this, GMTimerEditActivity.class);
        intent.putExtra("timerBean", bean);
        startActivity(intent);
    }

    /**
     * A new timer of this light or group, repeating, from now to now.
     */
    @OnClick(R.id.id_add_button)
    void clickAdd(View view) {
        TimerBean bean = new TimerBean();
        bean.setDeviceId(getIntent().getStringExtra("deviceId"));
        bean.setGroupId(getIntent().getLongExtra("groupId", -1));
        Calendar now = Calendar.getInstance();
        bean.setStartHour(now.get(Calendar.HOUR_OF_DAY));
        bean.setStartMinute(now.get(Calendar.MINUTE));
        bean.setEndHour(now.get(Calendar.HOUR_OF_DAY));
        bean.setEndMinute(now.get(Calendar.MINUTE));
        edit(bean);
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
