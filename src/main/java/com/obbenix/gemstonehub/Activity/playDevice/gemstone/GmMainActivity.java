/*
 * Runs the main control screen for a gemstone light. DevicePanelActivity, given the power
 * datapoint at construction, supplies the device state, the offline and switched-off panels,
 * switching on, reconnecting and settings. This class binds the views and routes taps to those
 * base methods. initView first hands the bound toolbar and panels to the base, then fills the list
 * with the builder library folders from LibrarySqlHelper. A tapped folder starts BuilderActivity
 * with that folder and the light's deviceId and groupId.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbenix.gemstonehub.Activity.playDevice.DevicePanelActivity;
import com.obbenix.gemstonehub.Activity.web.WebActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder.BuilderActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.color.ColorActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.custom.edit.CustomEditActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.DownloadActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.settings.GMSettingsActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.LibrarySqlHelper;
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

    /**
     * Passes the power datapoint to the base panel; ColorModel reads and writes the same "20" key
     * for the switch.
     */
    public GmMainActivity() {
        super("20");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gm_main;
    }

    @Override
    protected void initView() {
        // The base panel receives the toolbar and both state views, so it can show or hide the
        // offline and switched-off panels.
        initDevice(toolbar, toolbarTitle, offLineView, offView);
        initLibrary();
    }

    /**
     * The list shows the builder library folders; a tap opens the folder's builders.
     */
    private void initLibrary() {
        // Folders are read from the database once, when the view is built; nothing in this class
        // reads them again.
        LibraryAdapter libraryAdapter = new LibraryAdapter(R.layout.item_default_img_title_message_arrow, new LibrarySqlHelper(this).queryAll());
        libraryAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, BuilderActivity.class);
            // LibraryBean is Serializable, so the whole folder travels in the extra and
            // BuilderActivity reads it back with getSerializableExtra.
            intent.putExtra("library", libraryAdapter.getData().get(position));
            intent.putExtra("deviceId", deviceId);
            // BuilderActivity reads groupId as a long with -1 as the default, the same no-group
            // value that ColorModel tests.
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(libraryAdapter);
    }

    @OnClick({R.id.id_tabbar_timer, R.id.id_tabbar_settings, R.id.id_tabbar_custom, R.id.offLight_imageView, R.id.id_help,
            R.id.id_settings, R.id.id_tabbar_static, R.id.id_tabbar_download, R.id.id_reconnect_btn, R.id.id_offline_help})
    void clickAction(View view) {
        // One handler serves every listed id; an id without a case falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.offLight_imageView:
                switchOn();
                break;
            case R.id.id_reconnect_btn:
                updateState();
                break;
            case R.id.id_settings:
                openSettings();
                break;
            case R.id.id_help:
            // Both help buttons, on the normal and the offline panel, fall through to one shared
            // web page.
            case R.id.id_offline_help:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "https://www.brand.example/support/");
                startActivity(intent);
                break;
            // Each tab bar entry opens its screen through the base panel's startForLight, which is
            // given only the target class.
            case R.id.id_tabbar_static:
                startForLight(ColorActivity.class);
                break;
            case R.id.id_tabbar_custom:
                startForLight(CustomEditActivity.class);
                break;
            case R.id.id_tabbar_settings:
                startForLight(GMSettingsActivity.class);
                break;
            case R.id.id_tabbar_download:
                startForLight(DownloadActivity.class);
                break;
            case R.id.id_tabbar_timer:
                startForLight(GMTimerActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The offline panel has its own settings button, bound apart from the main handler but leading
     * to the same openSettings.
     */
    @OnClick(R.id.id_offline_settings)
    void clickOfflineSettings(View view) {
        openSettings();
    }
}
