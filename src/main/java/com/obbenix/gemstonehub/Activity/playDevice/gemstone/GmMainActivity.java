package com.obbenix.gemstonehub.Activity.playDevice.gemstone;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbenix.gemstonehub.Activity.playDevice.DevicePanelActivity;
import com.obbenix.gemstonehub.Activity.web.WebActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.color.ColorActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.GMTimerActivity;
import com.obbenix.gemstonehub.R;

/**
 * Control screen of a gemstone light or of a group of them (extras deviceId, or groupId, and
 * homeId). Shows the offline panel while no device is online and the switched-off panel while the
 * light is off; its power control switches datapoint "20" on.
 */
public class GmMainActivity extends DevicePanelActivity {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.offLight_layout)
    View offView;
    @BindView(R.id.offline_layout)
    View offLineView;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.id_tabbar_timer)
    View timerView;
    @BindView(R.id.id_tabbar_settings)
    View settingView;
    @BindView(R.id.id_tabbar_custom)
    View customView;

    public GmMainActivity() {
        super("20");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gm_main;
    }

    @Override
    protected void initView() {
        initDevice(toolbar, toolbarTitle, offLineView, offView);
    }

    @OnClick({R.id.id_tabbar_timer, R.id.id_tabbar_settings, R.id.id_tabbar_custom, R.id.offLight_imageView, R.id.id_help,
            R.id.id_settings, R.id.id_tabbar_static, R.id.id_tabbar_download, R.id.id_reconnect_btn, R.id.id_offline_help})
    void clickAction(View view) {
        switch (view.getId()) {
            case R.id.offLight_imageView:
                switchOn();
                break;
            case R.id.id_reconnect_btn:
                updateState();
                break;
            case R.id.id_help:
            case R.id.id_offline_help:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "https://www.brand.example/support/");
                startActivity(intent);
                break;
            case R.id.id_tabbar_static:
                Intent colorIntent = new Intent(this, ColorActivity.class);
                colorIntent.putExtra("deviceId", deviceId);
                colorIntent.putExtra("groupId", groupId);
                colorIntent.putExtra("homeId", homeId);
                startActivity(colorIntent);
                break;
            case R.id.id_tabbar_timer:
                Intent timerIntent = new Intent(this, GMTimerActivity.class);
                timerIntent.putExtra("deviceId", deviceId);
                timerIntent.putExtra("groupId", groupId);
                startActivity(timerIntent);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.id_offline_settings)
    void clickOfflineSettings(View view) {
    }
}
