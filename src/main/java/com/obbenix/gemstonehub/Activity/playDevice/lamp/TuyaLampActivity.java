package com.obbenix.gemstonehub.Activity.playDevice.lamp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obbenix.gemstonehub.Activity.playDevice.DevicePanelActivity;
import com.obbenix.gemstonehub.Activity.playDevice.lamp.color.LampColorFragment;
import com.obbenix.gemstonehub.Activity.playDevice.lamp.temp.LampTempFragment;
import com.obbenix.gemstonehub.R;

/**
 * Control screen of a lamp or of a group of lamps (extras deviceId, or groupId, and homeId).
 * Shows the offline panel while no lamp is online and the switched-off panel while it is off;
 * clickOn switches datapoint "1" on. The bottom navigation switches between the colour page and
 * the white page; more and the offline settings open the settings page.
 */
public class TuyaLampActivity extends DevicePanelActivity {

    @BindView(R.id.id_more_button)
    ImageView moreImageView;
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_nav_buttom)
    BottomNavigationView bottomNavigationBar;
    @BindView(R.id.offline_layout)
    View offLineView;
    @BindView(R.id.offLight_layout)
    View offLightView;

    public TuyaLampActivity() {
        super("1");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuya_lamp;
    }

    @Override
    protected void initView() {
        initDevice(toolbar, toolbarTitle, offLineView, offLightView);
        bottomNavigationBar.setOnItemSelectedListener(item -> {
            showPage(item.getItemId());
            return true;
        });
        showPage(R.id.id_nav_colour);
    }

    /** A fresh page each time, so it shows the lamp's current values. */
    private void showPage(int itemId) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.id_lamp_container, itemId == R.id.id_nav_white ? new LampTempFragment() : new LampColorFragment())
                .commit();
    }

    @OnClick(R.id.offLight_imageView)
    void clickOn(View view) {
        switchOn();
    }

    @OnClick(R.id.id_reconnect_btn)
    void clickReconnect(View view) {
        updateState();
    }

    @OnClick(R.id.id_more_button)
    void clickMore(View view) {
        openSettings();
    }

    @OnClick(R.id.id_offline_settings)
    void clickOfflineSettings(View view) {
        openSettings();
    }
}
