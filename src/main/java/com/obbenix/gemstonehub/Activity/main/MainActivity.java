package com.obbenix.gemstonehub.Activity.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.obbenix.gemstonehub.Activity.main.home.allDevice.HomeAllDeviceFragment;
import com.obbenix.gemstonehub.Activity.main.smart.SmartFragment;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Host of the main pages: loads the first home of the signed-in account and shows one tab per
 * page, switching pages by showing one fragment and hiding the others.
 */
public class MainActivity extends BaseActivity {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabLayout = findViewById(R.id.id_main_tabLayout);

        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                if (homeBeans.isEmpty()) {
                    showInfo(getString(R.string.main_no_home));
                    return;
                }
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
        fragments.add(new HomeAllDeviceFragment(homeBean, 1));
        titles.add(getString(R.string.main_tab_home));
        fragments.add(new SmartFragment(homeBean));
        titles.add(getString(R.string.main_tab_smart));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(R.id.id_main_container, fragments.get(i));
            if (i > 0) {
                transaction.hide(fragments.get(i));
            }
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
        }
        transaction.commit();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getSupportFragmentManager().beginTransaction().show(fragments.get(tab.getPosition())).commit();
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
}
