/*
 * Lets the user pick a home's tap-to-run scenes as actions and hands the chosen ones back to the
 * caller. initView reads homeId and any earlier SceneTaskList from the intent, attaches a
 * presenter and asks it for scenes. The presenter calls back onScenes, which builds the adapter
 * around the same taskList. Tapping a row turns its scene into a SceneTask that the adapter merges
 * into that shared list, and the next button returns the whole list as the result.
 */
package com.obbenix.gemstonehub.Activity.main.smart.action.scene;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class SmartActionSceneActivity extends BaseMvpActivity<SmartActionScenePresenter> implements SmartActionSceneContract.View {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    /**
     * Tasks picked so far. The adapter is given this same instance, so the edits its setSceneTask
     * makes are what clickNext returns.
     */
    private List<SceneTask> taskList;

    private SmartActionSceneAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Reaches the activity's adapter through SmartActionSceneActivity.this because the listener's
     * own adapter parameter hides that field.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            SceneBean sceneBean = SmartActionSceneActivity.this.adapter.getData().get(position);

            // The new task goes to the adapter, which replaces any task with the same entity id or
            // appends it. Nothing here takes a scene back out of the list.
            SceneTask sceneTask = TuyaHomeSdk.getSceneManagerInstance().createSceneTask(sceneBean);
            sceneTask.setEntityName(sceneBean.getName());
            SmartActionSceneActivity.this.adapter.setSceneTask(sceneTask);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in initView finishes without calling setResult, so the caller
            // gets the default cancelled result and no list.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_action_auto;
    }

    @OnClick(R.id.id_next_button)
    void clickNext(View v) {

        Intent intent = new Intent();
        // Uses the same extra key that initView reads, so the list can be passed in again on a
        // later visit. It holds the incoming tasks plus any picked here.
        intent.putExtra("SceneTaskList", (Serializable) taskList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initView() {
        // Falls back to -1 when the caller passes no homeId. The value reaches the model's scene
        // query unchanged.
        long homeId = getIntent().getLongExtra("homeId", -1);
        mPresenter = new SmartActionScenePresenter(homeId);
        mPresenter.attachView(this);

        toolbarTitle.setText("Execute'Tap-to-Run'");

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before queryScenes, since onScenes builds the adapter around this list. A
        // missing extra gives an empty list.
        taskList = (List<SceneTask>) getIntent().getSerializableExtra("SceneTaskList");
        if (taskList == null) {
            taskList = new ArrayList<>();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        mPresenter.queryScenes();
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
    public void onError(String error) {
        dismissProgress();
        showInfo(error);
    }

    @Override
    public void onScenes(List<SceneBean> sceneBeans) {
        dismissProgress();
        // The adapter is built only once. Later results swap its scene data and keep the same task
        // list.
        if (adapter == null) {
            adapter = new SmartActionSceneAdapter(R.layout.item_smart_action_auto, sceneBeans, taskList);
            adapter.setOnItemClickListener(onItemClickListener);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setNewInstance(sceneBeans);
        }
    }
}
