/*
 * Shows a home's scenes and automations as two swipeable pages under a tab indicator, and starts
 * creating a new one from the add button. When the fragment becomes visible it passes the home id
 * to its presenter and queries the scene list. The result is split by whether a bean has
 * conditions, and each part goes to its page fragment. Creation also goes through the presenter,
 * and the blank bean it returns is sent with the home id to an edit activity. The home comes from
 * the constructor or, after the system recreates the fragment, from its arguments.
 */
package com.obbenix.gemstonehub.Activity.main.smart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbenix.gemstonehub.Activity.main.smart.smartAuto.SmartAutoFragment;
import com.obbenix.gemstonehub.Activity.main.smart.smartAuto.edit.SmartAutoEditActivity;
import com.obbenix.gemstonehub.Activity.main.smart.smartScene.SmartSceneFragment;
import com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit.SmartSceneEditActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseActivity;
import com.obbenix.gemstonehub.base.BaseFragment;
import com.obbenix.gemstonehub.base.BaseMvpFragment;
import com.obbenix.gemstonehub.widget.ScaleTransitionPagerTitleView;
import com.obbenix.gemstonehub.widget.magicindicator.MagicIndicator;
import com.obbenix.gemstonehub.widget.magicindicator.ViewPagerHelper;
import com.obbenix.gemstonehub.widget.magicindicator.buildins.UIUtil;
import com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.obbenix.gemstonehub.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import java.util.ArrayList;
import java.util.List;

public class SmartFragment extends BaseMvpFragment<SmartPresenter> implements SmartContract.View {

    @BindView(R.id.id_smart_magicIndicator)
    MagicIndicator smartIndicator;

    @BindView(R.id.id_smart_viewPager)
    ViewPager viewPager;

    /**
     * Null when the no-argument constructor ran and no arguments carry a home; clickAdd and
     * onVisible check for that.
     */
    private HomeBean homeBean;

    /**
     * Used when the system re-instantiates the fragment; the home is then read back from the
     * arguments in initView.
     */
    public SmartFragment() {
    }

    public SmartFragment(HomeBean homeBean) {
        this.homeBean = homeBean;
        // Kept in the arguments too, so a fragment the system recreates gets its home back.
        Bundle arguments = new Bundle();
        arguments.putSerializable("homeBean", homeBean);
        setArguments(arguments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart;
    }

    @OnClick(R.id.id_add_imageView)
    void clickAdd(View view) {
        // Page index picks what to create: 0 creates a scene, 1 an automation, and any other index
        // does nothing. With no home there is nothing to create in, since its id goes to the edit
        // screen.
        if (homeBean == null) {
            return;
        }
        // Page order follows the list built in initView: scenes at 0, automations at 1.
        int currentItem = viewPager.getCurrentItem();

        if (currentItem == 0) {
            mPresenter.createScene();
        } else if (currentItem == 1) {
            mPresenter.createAuto();
        }
    }

    private SmartFragmentAdapter smartFragmentAdapter;
    private SmartSceneFragment sceneFragment;
    private SmartAutoFragment autoFragment;

    @Override
    protected void initView(View view) {
        // The presenter only exists from initView on, so the click and query paths need the view
        // set up first.
        mPresenter = new SmartPresenter();
        mPresenter.attachView(this);
        // The constructor field wins; the arguments are read only when it is still null.
        if (homeBean == null && getArguments() != null) {
            homeBean = (HomeBean) getArguments().getSerializable("homeBean");
        }

        // The child fragment manager is used because the two pages are fragments nested in this
        // one.
        smartFragmentAdapter = new SmartFragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(smartFragmentAdapter);

        sceneFragment = new SmartSceneFragment();
        autoFragment = new SmartAutoFragment();
        // The order here fixes the page indices that clickAdd and the indicator titles depend on.
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(sceneFragment);
        fragments.add(autoFragment);
        smartFragmentAdapter.update(fragments);

        initIndicator();
    }

    /**
     * Updates both the field and the arguments so a recreated fragment keeps the new home.
     * homeBean must be non-null if the fragment is visible, because its id is read at once.
     */
    public void reloadHome(HomeBean homeBean) {
        this.homeBean = homeBean;
        if (getArguments() != null) {
            getArguments().putSerializable("homeBean", homeBean);
        }
        // When hidden, nothing is queried now; the next onVisible picks up the new home.
        if (isVisible) {
            mPresenter.reloadHomeId(homeBean.getHomeId());
            mPresenter.querySceneList();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // With no home there is no scene list to show, so nothing is queried.
        if (homeBean != null) {
            mPresenter.reloadHomeId(homeBean.getHomeId());
            mPresenter.querySceneList();
        }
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
    public void onQuerySceneList(List<SceneBean> list) {
        ((BaseActivity) getActivity()).dismissProgress();

        List<SceneBean> autos = new ArrayList<>();
        List<SceneBean> scenes = new ArrayList<>();
        for (SceneBean bean : list) {
            // A bean with null or empty conditions counts as a scene and any other as an
            // automation. For example, with three beans where one has conditions [c1] and two have
            // null, scenes gets 2 and autos gets 1.
            if (bean.getConditions() == null || bean.getConditions().size() == 0) {
                scenes.add(bean);
            } else {
                autos.add(bean);
            }
        }

        // Only queried with a home, so homeBean is set here.
        sceneFragment.reloadList(scenes, homeBean.getHomeId());
        autoFragment.reloadList(autos, homeBean.getHomeId());
    }

    @Override
    public void onCreateScene(SceneBean bean) {
        // Closes the progress opened when the presenter subscribed to the create request.
        hideProgress();

        Intent intent = new Intent(getActivity(), SmartSceneEditActivity.class);
        // The edit screen gets the blank bean under "SceneBean" and the home under "homeId";
        // clickAdd only starts creation with a home set.
        intent.putExtra("SceneBean", bean);
        intent.putExtra("homeId", homeBean.getHomeId());
        getActivity().startActivity(intent);
    }

    @Override
    public void onCreateAuto(SceneBean bean) {
        hideProgress();

        // Same hand-off as onCreateScene, but to the automation editor.
        Intent intent = new Intent(getActivity(), SmartAutoEditActivity.class);
        intent.putExtra("SceneBean", bean);
        intent.putExtra("homeId", homeBean.getHomeId());
        getActivity().startActivity(intent);
    }

    private CommonNavigatorAdapter indicatorAdapter;
    /**
     * Builds the two-title tab strip and links it to the pager, so swiping and tapping keep both
     * in step.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator=new CommonNavigator(getContext());

        indicatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Must match the two fragments given to the adapter in initView.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                // Index 0 is the scene page and 1 the automation page, matching the fragment
                // order.
                switch (index) {
                    case 0:
                        titleView.setText("Scenes");
                        break;
                    case 1:
                        titleView.setText("Automations");
                        break;
                }
                titleView.setNormalColor(getContext().getResources().getColor(R.color.mainTextColor1));
                titleView.setSelectedColor(getContext().getResources().getColor(R.color.mainTextColor));
                titleView.setTextSize(15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects its page; index is captured by the listener.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // Draws a line of fixed size, 20dp wide and 4dp tall with 2dp rounded corners,
                // under the selected title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // The start edge moves with acceleration and the end edge with deceleration at
                // factor 2.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#6990EF"));
                return linePagerIndicator;
            }
        };

        commonNavigator.setAdapter(indicatorAdapter);
        smartIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();

        // Puts dividers only between titles, each with 15dp padding.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(getContext(), 15));

        // Keeps the indicator following the pager's scroll and page changes.
        ViewPagerHelper.bind(smartIndicator,viewPager);
    }

}
