/*
 * Lists the files the download server offers under the "gemstone" name and saves a tapped one into
 * the app's external Downloads folder. initView builds the list adapter first, then creates the
 * presenter and starts its permission request. The presenter fetches the list only after the
 * storage permissions are granted. It answers through onFiles, onDownloaded and onError, while
 * showProgress and hideProgress put a loading dialog around each request.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.download;

import android.os.Environment;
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
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.bean.DownloadFilesBean;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.color.ColorActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;

import java.io.File;
import java.util.List;

/**
 * The files the download server offers for gemstone lights: asks for the storage permissions,
 * lists the files, and a tap downloads one into the app's storage.
 */
public class DownloadActivity extends BaseMvpActivity<DownloadPresenter> implements DownloadConract.View {
    /** The server's file list for these lights. */
    private static final String VIEW = "gemstone";

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter<DownloadFilesBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gm_download;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText("Download");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Each row shows the file name and its raw byte count, so a size of 2048 reads "2048
        // bytes".
        adapter = new BaseQuickAdapter<DownloadFilesBean, BaseViewHolder>(R.layout.item_default_title_message_arrow) {
            @Override
            protected void convert(BaseViewHolder holder, DownloadFilesBean bean) {
                holder.setText(R.id.id_item_title_textView, bean.getName());
                holder.setText(R.id.id_item_message_textView, bean.getSize() + " bytes");
            }
        };
        // mPresenter is read when a row is tapped, not here, so creating it a few lines below is
        // enough; the file is saved under the server's file name in the app's own external
        // Downloads folder.
        adapter.setOnItemClickListener((a, view, position) ->
                mPresenter.download(adapter.getData().get(position), getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        mPresenter = new DownloadPresenter();
        mPresenter.attachView(this);
        // Called last so the adapter is already on the RecyclerView when onFiles delivers the
        // list.
        mPresenter.Permissions(this, VIEW);
    }

    @OnClick(R.id.id_help_btn)
    void clickHelp(View view) {
        ColorActivity.showHelp(this);
    }

    @Override
    public void onFiles(List<DownloadFilesBean> files) {
        // Replaces the whole list with the server's answer rather than adding to it.
        adapter.setList(files);
    }

    @Override
    public void onDownloaded(File file) {
        // Shows the saved file's name and the folder it was written to.
        showInfo("Downloaded " + file.getName() + " to " + file.getParent());
    }

    @Override
    public void showProgress() {
        showProgress("Loading...");
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void onError(String errMsg) {
        showInfo(errMsg);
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
