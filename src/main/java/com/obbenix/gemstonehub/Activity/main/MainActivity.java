/*
 * The main screen is set up in two asynchronous steps. onCreate wires the layout toggle and asks
 * the SDK for the account's homes. showHome runs once the first home's details arrive; it builds
 * or restores the two tab pages and registers the home listeners. homeFragment is set before those
 * listeners exist, and onDestroy takes a non-null homeFragment as the sign that they were
 * registered under homeId. homeListEnum is the only field this class saves across recreation.
 */
package com.obbenix.gemstonehub.Activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.obbenix.gemstonehub.Activity.main.home.allDevice.HomeAllDeviceFragment;
import com.obbenix.gemstonehub.Activity.main.nohome.NoHomeActivity;
import com.obbenix.gemstonehub.Activity.main.smart.SmartFragment;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHomeDeviceStatusListener;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Host of the main pages: loads the first home of the signed-in account (or opens the no-home
 * page when it has none) and shows one tab per page, switching pages by showing one fragment and
 * hiding the others. The home's device and group changes reach the Home tab's list; its layout
 * control switches the list between one and two columns.
 */
public class MainActivity extends BaseActivity {

    /**
     * fragments and titles run in parallel: index i holds tab i's page and its label, so both must
     * be appended in the same order.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private TabLayout tabLayout;
    private TextView layoutTextView;
    private HomeAllDeviceFragment homeFragment;
    /**
     * Column count of the Home list, 1 or 2. The toggle shows main_layout_two_columns while it is
     * 1 and main_layout_one_column while it is 2.
     */
    private int homeListEnum = 1;
    private long homeId;

    /**
     * Passes each membership change of the home straight to the Home list. It is registered only
     * after homeFragment is set, so the field is not null here.
     */
    private final ITuyaHomeStatusListener homeStatusListener = new ITuyaHomeStatusListener() {
        @Override
        public void onDeviceAdded(String devId) {
            homeFragment.addDevice(devId);
        }

        @Override
        public void onDeviceRemoved(String devId) {
            homeFragment.removeDevice(devId);
        }

        @Override
        public void onGroupAdded(long groupId) {
            homeFragment.addGroup(groupId);
        }

        @Override
        public void onGroupRemoved(long groupId) {
            homeFragment.removeGroup(groupId);
        }
    };

    /**
     * A data-point change and an info change both make the Home list reload that one device; dpStr
     * is not read.
     */
    private final ITuyaHomeDeviceStatusListener homeDeviceStatusListener = new ITuyaHomeDeviceStatusListener() {
        @Override
        public void onDeviceDpUpdate(String devId, String dpStr) {
            homeFragment.reloadDevice(devId);
        }

        @Override
        public void onDeviceInfoUpdate(String devId) {
            homeFragment.reloadDevice(devId);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabLayout = findViewById(R.id.id_main_tabLayout);
        layoutTextView = findViewById(R.id.id_main_layout_textView);
        // Only the column count is restored here. The fragments come back through the fragment
        // manager and are picked up in showHome.
        if (savedInstanceState != null) {
            homeListEnum = savedInstanceState.getInt("homeListEnum");
            layoutTextView.setText(homeListEnum == 1 ? R.string.main_layout_two_columns : R.string.main_layout_one_column);
        }
        layoutTextView.setOnClickListener(v -> {
            // Flips the value, so 1 becomes 2 and 2 becomes 1, then pushes it to the Home list and
            // relabels the toggle.
            homeListEnum = homeListEnum == 1 ? 2 : 1;
            homeFragment.updateHomeListEnum(homeListEnum);
            layoutTextView.setText(homeListEnum == 1 ? R.string.main_layout_two_columns : R.string.main_layout_one_column);
        });

        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                // With no home, the no-home page replaces this one; the return skips the detail
                // request.
                if (homeBeans.isEmpty()) {
                    startActivity(new Intent(MainActivity.this, NoHomeActivity.class));
                    finish();
                    return;
                }
                // Only the first home in the list is shown, and its full details are fetched
                // before any page is built.
                TuyaHomeSdk.newHomeInstance(homeBeans.get(0).getHomeId()).getHomeDetail(new ITuyaHomeResultCallback() {
                    @Override
                    public void onSuccess(HomeBean homeBean) {
                        showHome(homeBean);
                    }

                    @Override
                    public void onError(String code, String error) {
                        showInfo(error);
                    }
                });
            }

            @Override
            public void onError(String code, String error) {
                showInfo(error);
            }
        });
    }

    private void showHome(HomeBean homeBean) {
        // A recreated screen gets back the two fragments it had, with their state, and shows Home.
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        // On recreation the manager's first fragment is taken as the Home list and its second as
        // the Smart page, the order they were first added in. The restored Home list keeps its own
        // state, and homeBean is not passed to it.
        homeFragment = restored.isEmpty() ? new HomeAllDeviceFragment(homeBean, homeListEnum) : (HomeAllDeviceFragment) restored.get(0);
        fragments.add(homeFragment);
        titles.add(getString(R.string.main_tab_home));
        fragments.add(restored.isEmpty() ? new SmartFragment(homeBean) : restored.get(1));
        titles.add(getString(R.string.main_tab_smart));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // Restored fragments are already in the container, so they are only shown or hidden,
            // not added a second time.
            if (restored.isEmpty()) {
                transaction.add(R.id.id_main_container, fragments.get(i));
            }
            // Page 0 (Home) starts visible and every other page starts hidden, matching the first
            // tab being the selected one.
            if (i > 0) {
                transaction.hide(fragments.get(i));
            } else {
                transaction.show(fragments.get(i));
            }
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
        }
        transaction.commit();
        layoutTextView.setVisibility(View.VISIBLE);
        homeId = homeBean.getHomeId();
        // Registered only after homeFragment is assigned, because both listeners call into it.
        TuyaHomeSdk.newHomeInstance(homeId).registerHomeStatusListener(homeStatusListener);
        TuyaHomeSdk.newHomeInstance(homeId).registerHomeDeviceStatusListener(homeDeviceStatusListener);

        // Added after the tabs so the listener does not fire for the first tab's automatic
        // selection. Moving from tab A to tab B commits a hide of A in onTabUnselected and a
        // separate show of B in onTabSelected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getSupportFragmentManager().beginTransaction().show(fragments.get(tab.getPosition())).commit();
                // The layout toggle applies only to the Home list, so it is hidden on every other
                // tab.
                layoutTextView.setVisibility(fragments.get(tab.getPosition()) == homeFragment ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                getSupportFragmentManager().beginTransaction().hide(fragments.get(tab.getPosition())).commit();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("homeListEnum", homeListEnum);
    }

    @Override
    protected void onDestroy() {
        // homeFragment is set only in showHome, which also registers both listeners, so nothing is
        // unregistered when no home was ever shown.
        if (homeFragment != null) {
            TuyaHomeSdk.newHomeInstance(homeId).unRegisterHomeStatusListener(homeStatusListener);
            TuyaHomeSdk.newHomeInstance(homeId).unRegisterHomeDeviceStatusListener(homeDeviceStatusListener);
        }
        super.onDestroy();
    }
}
