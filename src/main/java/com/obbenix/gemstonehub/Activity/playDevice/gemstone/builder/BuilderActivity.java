/*
 * Lists the builders stored for one folder and keeps them in step with the database. onResume
 * reloads each builder together with its pieces, and a tap marks that builder as selected, loads
 * its speed and brightness into the two bars and opens it in EditBuilderActivity. The adapter
 * keeps the selection by builder id, so it survives the reload that follows the return from the
 * editor. Releasing either bar writes both current bar values into the selected builder and saves
 * it at once. A long press asks to delete a builder, its pieces and its row.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder;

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
import com.inuker.bluetooth.library.bean.BuilderBean;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.bean.LibraryBean;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder.edit.EditBuilderActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.color.ColorActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.settings.GMSettingsActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.BuilderPieceSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.BuilderSqlHelper;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.obbenix.gemstonehub.widget.PercentageSeekBar;

import java.util.List;

/**
 * The builders of one library folder (extras library, deviceId or groupId): add and open them in
 * the builder editor, delete them, and set the speed and brightness of the one last opened.
 */
public class BuilderActivity extends BaseMvpActivity<BasePresenter> {
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_add_button)
    View addBtn;
    @BindView(R.id.id_help_btn)
    View helpBtn;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.id_speed_seekbar)
    PercentageSeekBar speedSeekBar;
    @BindView(R.id.id_bright_seekbar)
    PercentageSeekBar brightSeekbar;

    /**
     * Read once in initView from the light's settings page; every builder row and the editor draw
     * colours with it.
     */
    private int chip;
    private LibraryBean libraryBean;
    private BuilderAdapter adapter;
    private BuilderSqlHelper builderSqlHelper;
    private BuilderPieceSqlHelper builderPieceSqlHelper;

    @OnClick(R.id.id_add_button)
    void clickAdd(View view) {
        BuilderBean bean = new BuilderBean();
        // The new builder is tied to this folder through formLibraryId, the key reload queries on;
        // it is not written here, only handed to the editor.
        bean.setFormLibraryId(libraryBean.getId());
        openEditor(bean);
    }

    @OnClick(R.id.id_help_btn)
    void clickHelp(View view) {
        ColorActivity.showHelp(this);
    }

    private void openEditor(BuilderBean bean) {
        Intent intent = new Intent(this, EditBuilderActivity.class);
        intent.putExtra("builderBean", bean);
        intent.putExtra("deviceId", getIntent().getStringExtra("deviceId"));
        // -1 when no group was passed, the no-group value that ColorModel tests.
        intent.putExtra("groupId", getIntent().getLongExtra("groupId", -1));
        intent.putExtra("chip", chip);
        intent.putExtra("Builder", "Builder");
        startActivity(intent);
    }

    @Override
    protected void initView() {
        // The folder extra must be present: its name sets the title and its id drives clickAdd and
        // every reload.
        libraryBean = (LibraryBean) getIntent().getSerializableExtra("library");
        builderSqlHelper = new BuilderSqlHelper(this);
        builderPieceSqlHelper = new BuilderPieceSqlHelper(this);
        // Fixed for the life of this screen; a chip changed on the settings page shows only after
        // the screen is opened again.
        chip = GMSettingsActivity.getChip(this, getIntent().getStringExtra("deviceId"), getIntent().getLongExtra("groupId", -1));
        toolbarTitle.setText(libraryBean.getLibraryName());
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Starts with no data; the reload in onResume fills the list.
        adapter = new BuilderAdapter(R.layout.item_gm_builder, null, chip);
        adapter.setOnItemClickListener((a, view, position) -> {
            BuilderBean bean = adapter.getData().get(position);
            // The selection is stored as an id, not a position, so it still matches after onResume
            // replaces every bean with fresh ones.
            adapter.setSelectedId(bean.getId());
            speedSeekBar.setProgress(bean.getAnimationSpeed());
            brightSeekbar.setProgress(bean.getBrightness());
            openEditor(bean);
        });
        adapter.setOnItemLongClickListener((a, view, position) -> {
            // The bean is taken when the press happens, so the dialog deletes that builder even if
            // the list reloads meanwhile.
            BuilderBean bean = adapter.getData().get(position);
            new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR()).
                    title(null, "Delete builder").
                    positiveButton(null, "Delete", materialDialog -> {
                        builderSqlHelper.delete(bean.getId());
                        // Pieces are kept in their own table keyed by builder id, so they are
                        // removed separately before the list reloads.
                        builderPieceSqlHelper.deleteFromBuilderID(bean.getId());
                        reload();
                        return null;
                    }).
                    negativeButton(null, "Cancel", null).
                    show();
            // Returning true consumes the long press, so the tap listener does not also open the
            // editor.
            return true;
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Either bar, let go, saves both values to the selected builder.
        PercentageSeekBar.OnSeekBarChanged save = new PercentageSeekBar.OnSeekBarChanged() {
            @Override
            public void onStartTouch() {
            }

            @Override
            public void moveOnChanged(int progress) {
            }

            @Override
            public void endOnChanged(int progress) {
                // Matches by id; with nothing selected (-1) no row matches and nothing is saved.
                // Both values are written, so releasing speed at 40 also rewrites brightness with
                // its bar's current value.
                for (BuilderBean bean : adapter.getData()) {
                    if (bean.getId() == adapter.getSelectedId()) {
                        bean.setAnimationSpeed(speedSeekBar.getSeekBarValue());
                        bean.setBrightness(brightSeekbar.getSeekBarValue());
                        // Saves at once; the in-memory bean was already changed, so the list needs
                        // no reload.
                        builderSqlHelper.update(bean);
                    }
                }
            }
        };
        speedSeekBar.setOnSeekBarChanged(save);
        // One listener serves both bars, so either bar saves the pair.
        brightSeekbar.setOnSeekBarChanged(save);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so what the editor saved shows on return.
        reload();
    }

    private void reload() {
        List<BuilderBean> beans = builderSqlHelper.queryFormLibraryID(libraryBean.getId());
        // The editor gets the builder with its pieces; it never loads them itself.
        for (BuilderBean bean : beans) {
            // Each reload gets new beans from the query, so appending here never doubles a
            // builder's pieces.
            bean.getPieceBeans().addAll(builderPieceSqlHelper.queryFromBuilderId(bean.getId()));
        }
        // Replaces the adapter's list with the freshly loaded one.
        adapter.setNewInstance(beans);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gm_builder;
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
