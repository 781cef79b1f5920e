/*
 * Shows a home's scenes in a two-column grid and lets the user run or edit them. The host supplies
 * scenes through reloadList, which fills a list the adapter reads by reference. Tapping a card
 * hands the scene to the presenter, which runs it and calls back into onExecute or onError.
 * Tapping the card's "more" image opens the edit screen with the scene and the home id. Progress
 * and messages go through the host activity, which must be a BaseActivity for the casts to
 * succeed.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartScene;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit.SmartSceneEditActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseActivity;
import com.obbenix.gemstonehub.base.BaseMvpFragment;
import com.obbenix.gemstonehub.widget.GridLayoutItemDecoration;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import java.util.ArrayList;
import java.util.List;

public class SmartSceneFragment extends BaseMvpFragment<SmartScenePresenter> implements SmartSceneContract.View{
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter is built on this same list, so it is changed in place and never replaced.
     */
    private List<SceneBean> list = new ArrayList<>();
    private SmartSceneAdapter adapter;
    private long homeId;

    /**
     * May run before initView; the data then waits in the list and the adapter picks it up when it
     * is created.
     */
    public void reloadList(List<SceneBean> newList,long newHomeId){
        // Kept only so the edit screen can be told which home the scene belongs to.
        homeId = newHomeId;
        list.clear();
        list.addAll(newList);
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_scene;
    }

    @Override
    protected void initView(View savedInstanceState) {
        mPresenter = new SmartScenePresenter();
        // Attached before the listeners are set, so any click reaches a presenter that has a view.
        mPresenter.attachView(this);
        adapter = new SmartSceneAdapter(R.layout.item_smart_scene, list);
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The spacing comes from the x10 dimension; the column count of 2 matches the grid span.
        recyclerView.addItemDecoration(new GridLayoutItemDecoration( 2,(int) getResources().getDimension(R.dimen.x10),true));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        ((BaseActivity) getActivity()).showProgress(null);
    }

    @Override
    public void hideProgress() {
        ((BaseActivity) getActivity()).dismissProgress();
    }

    /**
     * Both outcomes dismiss the progress shown when the presenter subscribed, then show a message.
     */
    @Override
    public void onError(String error) {
        ((BaseActivity) getActivity()).dismissProgress();
        ((BaseActivity) getActivity()).showInfo(error);
    }

    @Override
    public void onExecute() {
        ((BaseActivity) getActivity()).dismissProgress();
        ((BaseActivity) getActivity()).showInfo("Execute done");
    }
    private OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent(getActivity(), SmartSceneEditActivity.class);
            // The scene is taken by position from the adapter's data, which is the list field.
            intent.putExtra("SceneBean", (SceneBean) adapter.getData().get(position));
            intent.putExtra("homeId",homeId);
            getActivity().startActivity(intent);
        }
    };
    private OnItemClickListener onItemClickListener = new OnItemClickListener(){
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            SceneBean sceneBean =(SceneBean) adapter.getData().get(position);
            // The presenter shows progress, and the result comes back through onExecute or
            // onError.
            mPresenter.execute(sceneBean);
        }
    };
}
