package com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.custom;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.bean.CustomBean;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.CustomSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.GMTimerPickerActivity;
import com.obbenix.gemstonehub.R;

/**
 * The timer's custom: the saved customs of the custom editor; a tap returns one (extra customId).
 */
public class GMTimerCustomActivity extends GMTimerPickerActivity {
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void initView() {
        BaseQuickAdapter<CustomBean, BaseViewHolder> adapter = new BaseQuickAdapter<CustomBean, BaseViewHolder>(R.layout.item_default_title_message_arrow, new CustomSqlHelper(this).queryAll()) {
            @Override
            protected void convert(BaseViewHolder holder, CustomBean custom) {
                holder.setText(R.id.id_item_title_textView, custom.getName());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("customId", adapter.getData().get(position).getId());
            pick(intent);
        });
        initList(toolbar, toolbarTitle, "Custom", recyclerView, adapter);
    }
}
