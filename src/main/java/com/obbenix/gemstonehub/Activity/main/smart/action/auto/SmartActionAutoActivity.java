/*
 * Lets the user pick automation scenes of a home and say whether each should be enabled or
 * disabled, then hands the picks back to the caller. initView builds the presenter from the
 * "homeId" extra, restores earlier picks from the "SceneTaskList" extra and asks the presenter for
 * scenes. onAuto shows the scenes through SmartActionAutoAdapter. That adapter gets the same
 * taskList object and adds and removes tasks in it, so pressing Next returns whatever the adapter
 * has left in that list.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.auto;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SmartActionAutoActivity extends BaseMvpActivity<SmartActionAutoPresenter> implements SmartActionAutoContract.View {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    private SmartActionAutoAdapter adapter;
    private List<SceneTask> taskList;

    /**
     * Tapping a row opens a bottom-sheet single-choice dialog for that scene. Confirm turns the
     * scene into a SceneTask and toggles it in the shared task list.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The field is named through SmartActionAutoActivity.this because the callback's own
            // adapter parameter hides it.
            SceneBean sceneBean = SmartActionAutoActivity.this.adapter.getData().get(position);
            List<String> items = new ArrayList<>();
            items.add("Enable");
            items.add("Disable");
            BottomSheet bottomSheet = new BottomSheet(LayoutMode.WRAP_CONTENT);

            int selectIndex = 0;
            if (sceneBean.isEnabled()) {
                selectIndex = 1;
            }
            // Passing selectIndex ^ 1 preselects the scene's current state: an enabled scene gives
            // 1 ^ 1 = 0, which is "Enable", and a disabled one gives 0 ^ 1 = 1, which is
            // "Disable".
            MaterialDialog materialDialog = DialogSingleChoiceExtKt.
                    listItemsSingleChoice(new MaterialDialog(SmartActionAutoActivity.this, bottomSheet).
                                    title(null, "Select enable automation")
                            , null, items, null, selectIndex ^ 1, false, (dialog, 
                                                index, text) -> {
                                // The choice is written to the bean as soon as it is tapped,
                                // before Confirm or Cancel is pressed.
                                if (index == 0) {
                                    sceneBean.setEnabled(true);
                                } else if (index == 1) {
                                    sceneBean.setEnabled(false);
                                }
                                return null;
                            });
            materialDialog
                    .positiveButton(null, "Confirm", dialog -> {
                        // setSceneTask removes an existing task with the same entity id instead of
                        // adding a new one, so confirming a scene that is already in the list
                        // takes it out.
                        SceneTask task = TuyaHomeSdk.getSceneManagerInstance().createSceneTask(sceneBean);
                        task.setEntityName(sceneBean.getName());
                        SmartActionAutoActivity.this.adapter.setSceneTask(task);
                        return null;
                    })
                    .negativeButton(null, "Cancel", null)
                    .show();

        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.id_next_button)
    void clickNext(View view) {
        Intent intent = new Intent();
        // The key matches the one read in initView, so this list can be passed back in to go on
        // editing it.
        intent.putExtra("SceneTaskList", (Serializable) taskList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initView() {
        // A missing "homeId" extra gives -1, which is handed to the model unchanged.
        mPresenter = new SmartActionAutoPresenter(getIntent().getLongExtra("homeId", -1));
        mPresenter.attachView(this);

        // This is null when the extra is absent, and it is then replaced by an empty list so the
        // adapter always has a list to edit.
        taskList = (List<SceneTask>) getIntent().getSerializableExtra("SceneTaskList");
        if (taskList == null) {
            taskList = new ArrayList<>();
        }

        toolbarTitle.setText("Enable Auto");
        // The title text is shown in a separate TextView, so the toolbar's own title is blanked.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.queryAuto();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_action_auto;
    }

    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void onError(String message) {
        dismissProgress();
        showInfo(message);
    }

    @Override
    public void onAuto(List<SceneBean> list) {
        dismissProgress();
        // The adapter is created once, on the first result, and shares taskList from then on;
        // later results only replace the scene rows.
        if (adapter == null) {
            adapter = new SmartActionAutoAdapter(R.layout.item_smart_action_auto, list, taskList);
            adapter.setOnItemClickListener(onItemClickListener);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setNewInstance(list);
        }
    }
}
