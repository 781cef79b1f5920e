package com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.folder;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.inuker.bluetooth.library.bean.BuilderBean;
import com.obbenix.gemstonehub.Activity.Common;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.BuilderPieceSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.BuilderSqlHelper;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.base.BasePresenter;

/**
 * The builders of one library folder (extra libraryId); a tap returns it with its pieces (extra
 * builderBean).
 */
public class GMTimerBuilderActivity extends BaseMvpActivity<BasePresenter> {
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recylerview;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText("Builder");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
            setResult(RESULT_OK, intent);
            finish();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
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
