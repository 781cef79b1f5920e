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
import com.obbenix.gemstonehub.Activity.Common;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.bean.LibraryBean;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.LibrarySqlHelper;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.base.BasePresenter;

/**
 * The timer's builder, first step: the library folders (LibrarySqlHelper). A folder opens its
 * builders (GMTimerBuilderActivity, extra libraryId); the builder picked there is this screen's
 * result (extra builderBean).
 */
public class GMTimerFolderActivity extends BaseMvpActivity<BasePresenter> {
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
        toolbarTitle.setText("Library");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        BaseQuickAdapter<LibraryBean, BaseViewHolder> adapter = new BaseQuickAdapter<LibraryBean, BaseViewHolder>(R.layout.item_default_img_title_message_arrow, new LibrarySqlHelper(this).queryAll()) {
            @Override
            protected void convert(BaseViewHolder holder, LibraryBean bean) {
                holder.setImageResource(R.id.id_item_icon_imageView, Common.libraryIcons[bean.getLibraryIcon()]);
                holder.setText(R.id.id_item_title_textView, bean.getLibraryName());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, GMTimerBuilderActivity.class);
            intent.putExtra("libraryId", adapter.getData().get(position).getId());
            startActivityForResult(intent, 100);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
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
