/*
 * Shows the home's automation scenes in a one-column grid and lets the user enable or disable each
 * one or open it for editing. Callers supply scenes through reloadList, which refills the list the
 * adapter was built on. Switch taps go through the presenter, and the result comes back through
 * onAutoEnable or onAutoEnableError with the same row position. Progress and messages go to the
 * hosting activity, which must be a BaseActivity.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartAuto;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbenix.gemstonehub.Activity.main.smart.smartAuto.edit.SmartAutoEditActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseActivity;
import com.obbenix.gemstonehub.base.BaseMvpFragment;
import com.obbenix.gemstonehub.widget.GridLayoutItemDecoration;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import java.util.ArrayList;
import java.util.List;

public class SmartAutoFragment extends BaseMvpFragment<SmartAutoPresenter> implements SmartAutoContract.View {

    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter is given this same list object, so the list must be refilled in place and never
     * replaced.
     */
    private List<SceneBean> list = new ArrayList<SceneBean>();
    private SmartAutoAdapter adapter;
    private long homeId;

    /**
     * This may run before initView; the scenes are then only stored, and the adapter shows them
     * once it is created around this list.
     */
    public void reloadList(List<SceneBean> list, long homeId) {
        this.homeId = homeId;
        this.list.clear();
        this.list.addAll(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
                // By the time the click arrives the switch has already toggled, so isChecked is
                // the state being requested.
                case R.id.id_item_switch:
                    SceneBean sceneBean=(SceneBean) adapter.getData().get(position);
                    SwitchCompat switchCompat= (SwitchCompat) view;
                    mPresenter.enableAuto(switchCompat.isChecked(),sceneBean.getId(),position);
                    break;
                case R.id.id_item_more_imageView:
                    // The edit screen gets the tapped scene and the stored homeId, which is 0
                    // until reloadList has run.
                    Intent intent = new Intent(getActivity(), SmartAutoEditActivity.class);
                    intent.putExtra("SceneBean", (SceneBean) adapter.getData().get(position));
                    intent.putExtra("homeId", homeId);
                    getActivity().startActivity(intent);
                    break;
            }

        }


    };
    /**
     * Taps on a row outside its child views do nothing.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.frgament_smart_auto;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new SmartAutoPresenter();
        mPresenter.attachView(this);
        adapter = new SmartAutoAdapter(R.layout.item_smart_auto, list);
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.addItemDecoration(new GridLayoutItemDecoration(1, (int) getResources().getDimension(R.dimen.x10), true));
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

    @Override
    public void onError(String err) {
        ((BaseActivity) getActivity()).dismissProgress();
        ((BaseActivity) getActivity()).showInfo(err);
    }

    @Override
    public void onAutoEnable(boolean isEnable, int position) {
        ((BaseActivity) getActivity()).dismissProgress();
        // Kept in the scene, so a rebound row shows the state the call set.
        adapter.getData().get(position).setEnabled(isEnable);

    }
    @Override
    public void onAutoEnableError(String err,int position) {
        ((BaseActivity) getActivity()).dismissProgress();
        ((BaseActivity) getActivity()).showInfo(err);
        // Rebinds the row from its scene, whose enabled flag was not changed, so the switch moves
        // back to the last confirmed state.
        adapter.notifyItemChanged(position);
    }
}
