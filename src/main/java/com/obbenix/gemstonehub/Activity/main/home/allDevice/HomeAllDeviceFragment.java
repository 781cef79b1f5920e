/*
 * Shows every group and device of one home in a RecyclerView, either as a one-column list or as a
 * two-column grid. Rows can send toggles or open a control screen. initView reads the home and the
 * layout mode from the fragment arguments, gathers shared and own groups and devices into the
 * single list objects, sorts it, and attaches the adapter for the mode; both adapters are built
 * lazily over that list. Callers keep rows current through the add, reload and remove methods,
 * which find rows by index in objects and notify the adapter the mode uses. In the one-column list
 * a toggle becomes dp JSON sent through the presenter, and in both layouts a tap starts
 * TuyaLampActivity or GmMainActivity depending on product id.
 */
package com.obbenix.gemstonehub.Activity.main.home.allDevice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbenix.gemstonehub.Activity.main.home.rooms.HomeRoomX1Adapter;
import com.obbenix.gemstonehub.Activity.main.home.rooms.HomeRoomX2Adapter;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.GmMainActivity;
import com.obbenix.gemstonehub.Activity.playDevice.lamp.TuyaLampActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpFragment;
import com.obbenix.gemstonehub.widget.GridLayoutItemDecoration;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeAllDeviceFragment extends BaseMvpFragment<HomeAllDevicePresenter> implements HomeAllDeviceContract.View {

    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    /**
     * Home whose groups and devices fill the list; its home id is passed on as an extra to the
     * screens opened by playDevice and playGroup.
     */
    private HomeBean homeBean;
    private HomeRoomX1Adapter roomX1Adapter;
    private HomeRoomX2Adapter roomX2Adapter;
    private GridLayoutManager gridLayoutManagerX1, gridLayoutManagerX2;
    private GridLayoutItemDecoration gridLayoutItemDecorationX1, gridLayoutItemDecorationX2;

    /**
     * Layout mode: 1 selects the one-column adapter and layout, 2 the two-column ones, and any
     * other value leaves the list with neither.
     */
    private int homelistenum;

    /**
     * Fragments need a no-argument constructor for the system to recreate them; the home and mode
     * then come back from the arguments saved by the other constructor.
     */
    public HomeAllDeviceFragment() { }

    public HomeAllDeviceFragment(HomeBean homeBean, int homelistenum) {
        this.homeBean = homeBean;
        this.homelistenum = homelistenum;
        // Kept in the arguments too, so that a fragment the system recreates keeps its home and mode.
        Bundle arguments = new Bundle();
        arguments.putSerializable("homeBean", homeBean);
        arguments.putInt("homelistenum", homelistenum);
        setArguments(arguments);
    }

    /**
     * Switches the live list between modes 1 and 2. It must run after initView, which creates the
     * layout managers and decorations used here, and it expects arguments to be set, as the
     * two-argument constructor does. The mode is also written into the arguments so a recreated
     * fragment opens in it.
     */
    public void updateHomeListEnum(int homelistenum) {
        this.homelistenum = homelistenum;
        getArguments().putInt("homelistenum", homelistenum);
        if (homelistenum == 1) {
            recyclerView.setAdapter(getRoomX1Adapter());
            recyclerView.setLayoutManager(gridLayoutManagerX1);
            // initView adds exactly one decoration, so index 0 is the current one; removing it
            // first stops the old column spacing from stacking with the new one.
            recyclerView.removeItemDecorationAt(0);
            recyclerView.addItemDecoration(gridLayoutItemDecorationX1);
        } else if (homelistenum == 2) {
            recyclerView.setAdapter(getRoomX2Adapter());
            recyclerView.setLayoutManager(gridLayoutManagerX2);
            recyclerView.removeItemDecorationAt(0);
            recyclerView.addItemDecoration(gridLayoutItemDecorationX2);
        }
    }

    /**
     * The one list of rows that both adapters are built with. Rows are addressed by their index
     * here, so the index-based update methods rely on the adapters showing this list in the same
     * order.
     */
    private List<Object> objects = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_all_device;
    }

    /**
     * Attaches the presenter first so toggles can publish at once. State is then read from the
     * arguments rather than the fields, so the same path serves a new fragment and a recreated
     * one.
     */
    @Override
    protected void initView(View view) {

        mPresenter = new HomeAllDevicePresenter();
        mPresenter.attachView(this);
        homeBean = (HomeBean) getArguments().getSerializable("homeBean");
        homelistenum = getArguments().getInt("homelistenum");

        if (homeBean != null) {
            List<GroupBean> sharedGroupList = homeBean.getSharedGroupList();
            List<DeviceBean> sharedDeviceList = homeBean.getSharedDeviceList();
            List<GroupBean> groupList = homeBean.getGroupList();
            List<DeviceBean> deviceList = homeBean.getDeviceList();
            // Cleared before filling so that a repeated initView does not duplicate rows. The fill
            // order is shared groups, shared devices, own groups, then own devices, and the stable
            // sort below keeps that order within equal ranks.
            objects.clear();
            objects.addAll(sharedGroupList);
            objects.addAll(sharedDeviceList);
            objects.addAll(groupList);
            objects.addAll(deviceList);
        } else {
            Log.e(HomeAllDeviceFragment.class.getSimpleName(), "home bean is NULL");
        }

        // groups first, then online devices
        Comparator<Object> comparator = new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                // Classes are compared exactly, so only GroupBean and DeviceBean instances
                // themselves are ranked; any other pair compares as equal.
                if (o1.getClass().equals(GroupBean.class)) {
                    return o2.getClass().equals(GroupBean.class) ? 0 : -1;
                } else if (o2.getClass().equals(GroupBean.class)) {
                    return 1;
                } else {
                    if (o1.getClass().equals(DeviceBean.class) && o2.getClass().equals(DeviceBean.class)) {
                        if (((DeviceBean)o1).getIsOnline()) {
                            return ((DeviceBean)o2).getIsOnline() ? 0 : -1;
                        }
                        if (((DeviceBean)o2).getIsOnline()) {
                            return 1;
                        }
                    }
                    return 0;
                }
            }
        };

        // Collections.sort is stable, so equal ranks keep their gathering order; e.g. [offline
        // device A, group G, online device B] sorts to [G, B, A].
        Collections.sort(objects, comparator);

        // Each column count gets its own decoration and layout manager, created once here and
        // reused by updateHomeListEnum when the mode changes.
        gridLayoutItemDecorationX1 = new GridLayoutItemDecoration(1, (int) getResources().getDimension(R.dimen.x10), true);
        gridLayoutItemDecorationX2 = new GridLayoutItemDecoration(2, (int) getResources().getDimension(R.dimen.x10), true);

        gridLayoutManagerX1 = new GridLayoutManager(getContext(), 1);
        gridLayoutManagerX2 = new GridLayoutManager(getContext(), 2);

        // Only modes 1 and 2 attach an adapter, layout and decoration; onResume relies on one of
        // them having been attached.
        if (homelistenum == 1) {
            recyclerView.setAdapter(getRoomX1Adapter());
            recyclerView.setLayoutManager(gridLayoutManagerX1);
            recyclerView.addItemDecoration(gridLayoutItemDecorationX1);
        } else if (homelistenum == 2) {
            recyclerView.setAdapter(getRoomX2Adapter());
            recyclerView.setLayoutManager(gridLayoutManagerX2);
            recyclerView.addItemDecoration(gridLayoutItemDecorationX2);
        }
    }

    /**
     * Given only to the one-column adapter. Offline devices and groups with no devices send
     * nothing. Otherwise the map is serialised to JSON such as {"20":true}: it is keyed "1" when
     * the product id contains the id that playDevice sends to TuyaLampActivity, and "20" for every
     * other product.
     */
    private HomeRoomX1Adapter.OnDeviceCheckedChangeListener onDeviceCheckedChangeListener = new HomeRoomX1Adapter.OnDeviceCheckedChangeListener() {
        @Override
        public void onChanged(Object object, boolean isChecked) {
            if (object.getClass().equals(DeviceBean.class)) {
                DeviceBean bean = (DeviceBean) object;
                if (bean.getIsOnline()) {
                    Map map = new HashMap();
                    if (bean.getProductId().contains("KoIWwePsYVO33tj8")) { //lamp
                        map.put("1", isChecked);
                    } else {
                        map.put("20", isChecked);
                    }
                    mPresenter.publishDeviceDps(bean.devId, JSON.toJSONString(map));
                }
            } else if (object.getClass().equals(GroupBean.class)) {
                GroupBean bean = (GroupBean) object;
                if (bean.getDeviceBeans().size() > 0) {
                    Map map = new HashMap();
                    if (bean.getProductId().contains("KoIWwePsYVO33tj8")) { //lamp
                        map.put("1", isChecked);
                    } else {
                        map.put("20", isChecked);
                    }
                    mPresenter.publishGroupDps(bean.getId(), JSON.toJSONString(map));
                }
            }
        }
    };

    /**
     * Shared by both adapters. The tapped row is read from the adapter's own data at the given
     * position, and rows that are neither a DeviceBean nor a GroupBean are ignored.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            Object object = adapter.getData().get(position);
            if (object.getClass().equals(DeviceBean.class)) {
                playDevice((DeviceBean)object);
            } else if (object.getClass().equals(GroupBean.class)) {
                playGroup((GroupBean)object);
            }
        }
    };

    /**
     * Built on first use and then kept, so switching modes back and forth reuses the same adapter
     * and its listeners.
     */
    private HomeRoomX1Adapter getRoomX1Adapter() {
        if (null == roomX1Adapter) {
            roomX1Adapter = new HomeRoomX1Adapter(R.layout.item_home_room_x1, objects ,onDeviceCheckedChangeListener);
            roomX1Adapter.setAnimationEnable(true);
            roomX1Adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
            roomX1Adapter.setOnItemClickListener(onItemClickListener);
        }
        return roomX1Adapter;
    }

    /**
     * Built the same way as getRoomX1Adapter, but it is given no toggle listener.
     */
    private HomeRoomX2Adapter getRoomX2Adapter() {
        if (null == roomX2Adapter) {
            roomX2Adapter = new HomeRoomX2Adapter(R.layout.item_home_room_x2, objects);
            roomX2Adapter.setAnimationEnable(true);
            roomX2Adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
            roomX2Adapter.setOnItemClickListener(onItemClickListener);
        }
        return roomX2Adapter;
    }

    /**
     * Chooses the screen by exact product id. The first id opens TuyaLampActivity, the second id
     * opens nothing, and every other id opens GmMainActivity, each with deviceId and the home id
     * as extras.
     */
    private void playDevice(DeviceBean bean) {
        Intent intent = null;
        if (bean.productId.equals("KoIWwePsYVO33tj8")) {
            intent = new Intent(getActivity(), TuyaLampActivity.class);
            intent.putExtra("deviceId", bean.devId);
            intent.putExtra("homeId", homeBean.getHomeId());
        } else if (bean.productId.equals("Okurono2XLVRV0fB")) {
            intent = null;
        } else {
            intent = new Intent(getActivity(), GmMainActivity.class);
            intent.putExtra("deviceId", bean.devId);
            intent.putExtra("homeId", homeBean.getHomeId());
        }

        if (null != intent)
            startActivity(intent);
    }

    /**
     * Mirrors playDevice for groups, passing the group's long id under groupId in place of
     * deviceId.
     */
    private void playGroup(GroupBean bean) {
        Intent intent = null;
        if (bean.getProductId().equals("KoIWwePsYVO33tj8")) {
            intent = new Intent(getActivity(), TuyaLampActivity.class);
            intent.putExtra("groupId", bean.getId());
            intent.putExtra("homeId", homeBean.getHomeId());
        } else if (bean.getProductId().equals("Okurono2XLVRV0fB")) {
            intent = null;
        } else {
            intent = new Intent(getActivity(), GmMainActivity.class);
            intent.putExtra("groupId", bean.getId());
            intent.putExtra("homeId", homeBean.getHomeId());
        }

        if (null != intent)
            startActivity(intent);
    }

    /**
     * Rows are drawn again when the list comes back, so a name changed on a device's settings page
     * shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * The view callbacks are empty, so this screen shows no progress or errors from the presenter.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String errMsg) {

    }

    /**
     * Fetches the device from the SDK's local data and appends it at the end without sorting
     * again. A new online device therefore sits after existing offline ones until the next
     * initView; the whole list is then redrawn for the current mode.
     */
    public void addDevice(String devId) {
        DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        objects.add(deviceBean);
        if (homelistenum == 1) {
            roomX1Adapter.notifyDataSetChanged();
        } else if (homelistenum == 2) {
            roomX2Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the first DeviceBean with a matching devId by the bean the SDK data now returns,
     * and redraws only that row; an id not in the list changes nothing.
     */
    public void reloadDevice(String devId) {
        for (int i = 0; i < objects.size(); i ++) {
            Object item = objects.get(i);
            if (item.getClass().equals(DeviceBean.class) && ((DeviceBean)item).devId.equals(devId)) {
                DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
                objects.set(i, deviceBean);
                if (homelistenum == 1) {
                    roomX1Adapter.notifyItemChanged(i);
                } else if (homelistenum == 2) {
                    roomX2Adapter.notifyItemChanged(i);
                }
                break;
            }
        }
    }


    /**
     * Removes the first matching device row through the current mode's adapter removeAt rather
     * than by editing objects directly; if nothing matches, nothing happens.
     */
    public void removeDevice(String devId) {
        for (int i = 0; i < objects.size(); i ++) {
            Object item = objects.get(i);
            if (item.getClass().equals(DeviceBean.class) && ((DeviceBean)item).devId.equals(devId)) {
                if (homelistenum == 1) {
                    roomX1Adapter.removeAt(i);
                } else if (homelistenum == 2) {
                    roomX2Adapter.removeAt(i);
                }
                break;
            }
        }
    }

    /**
     * As in addDevice, the group is appended at the end, so it sits after the devices rather than
     * with the other groups until the list is sorted again.
     */
    public void addGroup(long groupId) {
        GroupBean groupBean = TuyaHomeSdk.getDataInstance().getGroupBean(groupId);
        objects.add(groupBean);
        if (homelistenum == 1) {
            roomX1Adapter.notifyDataSetChanged();
        } else if (homelistenum == 2) {
            roomX2Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Group ids are primitive longs, so == compares their values; only the first matching group is
     * removed.
     */
    public void removeGroup(long groupId) {
        for (int i = 0; i < objects.size(); i ++) {
            Object item = objects.get(i);
            if (item.getClass().equals(GroupBean.class) && ((GroupBean)item).getId() == groupId) {
                if (homelistenum == 1) {
                    roomX1Adapter.removeAt(i);
                } else if (homelistenum == 2) {
                    roomX2Adapter.removeAt(i);
                }
                break;
            }
        }
    }
}
