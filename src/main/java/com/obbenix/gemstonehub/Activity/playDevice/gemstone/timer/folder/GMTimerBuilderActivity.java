package com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.folder;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.inuker.bluetooth.library.bean.BuilderBean;
import com.obbenix.gemstonehub.Activity.Common;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.BuilderPieceSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.BuilderSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.GMTimerPickerActivity;
import com.obbenix.gemstonehub.R;

/**
 * The builders of one library folder (extra libraryId); a tap returns it with its pieces (extra
 * builderBean).
 */
public class GMTimerBuilderActivity extends GMTimerPickerActivity {
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void initView() {
        BaseQuickAdapter<BuilderBean, BaseViewHolder> adapter = new BaseQuickAdapter<BuilderBean, BaseViewHolder>(R.layout.item_default_title_message_arrow,
                new BuilderSqlHelper(this).queryFormLibraryID(getIntent().getIntExtra("libraryId", -1))) {
            @Override
            protected void convert(BaseViewHolder holder, BuilderBean bean) {
                holder.setText(R.id.id_item_title_textView, bean.getBuilderName());
                holder.setText(R.id.id_item_message_textView, Common.animation_titles[bean.getAnimation()]);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            BuilderBean bean = adapter.getData().get(position);
            bean.getPieceBeans().addAll(new BuilderPieceSqlHelper(this).queryFromBuilderId(bean.getId()));
            Intent intent = new Intent();
            intent.putExtra("builderBean", bean);
            pick(intent);
        });
        initList(toolbar, toolbarTitle, "Builder", recyclerView, adapter);
    }
}
