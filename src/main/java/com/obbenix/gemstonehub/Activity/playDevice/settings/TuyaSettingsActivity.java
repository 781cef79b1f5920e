/*
 * Keeps one name row and one removal row for a single Tuya device or group, picked once from the
 * extras. The presence of deviceId sets the mode: a device instance is made, or else a group
 * instance. The mode then decides the row titles, the dialog title, the rename call and the remove
 * call. Each action goes through a confirm dialog, then an SDK call whose callback either
 * refreshes the name row or returns to the home list, and shows the SDK's message as a toast on
 * error. The SDK instance is released in onDestroy.
 */
package com.obbenix.gemstonehub.Activity.playDevice.settings;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.Activity.main.MainActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaGroup;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Settings of a device or of a group (extras deviceId, or groupId, and homeId): its name (tap to
 * rename) and removing the device or dismissing the group, which goes back to the home list.
 */
public class TuyaSettingsActivity extends BaseMvpActivity<BasePresenter> {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    private String deviceId;
    /**
     * Stays -1 when the extra is missing; only read in group mode, that is when deviceId is null.
     */
    private long groupId;
    /**
     * Only one of iTuyaDevice and iTuyaGroup is set, by initView, so a non-null device means
     * device mode everywhere after that.
     */
    private ITuyaDevice iTuyaDevice;
    private ITuyaGroup iTuyaGroup;
    /**
     * Items are string resource ids, not text; convert turns each id into its title and, for the
     * name row only, the current name.
     */
    private BaseQuickAdapter<Integer, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recylerview;
    }

    @Override
    protected void initView() {
        deviceId = getIntent().getStringExtra("deviceId");
        groupId = getIntent().getLongExtra("groupId", -1);
        toolbarTitle.setText(R.string.settings_title);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A deviceId wins even if a groupId was also passed.
        if (deviceId != null) {
            iTuyaDevice = TuyaHomeSdk.newDeviceInstance(deviceId);
        } else {
            iTuyaGroup = TuyaHomeSdk.newGroupInstance(groupId);
        }

        // Rows by their title: the name, then remove (a device) or dismiss (a group).
        adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_default_title_message_arrow, new ArrayList<>(Arrays.asList(
                R.string.settings_name, deviceId != null ? R.string.settings_remove_device : R.string.settings_dismiss_group))) {
            @Override
            protected void convert(BaseViewHolder holder, Integer title) {
                holder.setText(R.id.id_item_title_textView, title);
                holder.setText(R.id.id_item_message_textView, title == R.string.settings_name ? name() : "");
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // Relies on the row order: position 0 is the name row and any other position is the
            // single removal row.
            if (position == 0) {
                showNameDialog();
            } else {
                showRemoveDialog();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reads the name from the SDK's data instance on every call, so rebinding the name row shows
     * whatever the SDK holds at that moment.
     */
    private String name() {
        if (deviceId != null) {
            return TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId).getName();
        }
        return TuyaHomeSdk.getDataInstance().getGroupBean(groupId).getName();
    }

    private void showNameDialog() {
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.settings_name, null);
        // Prefilled with the current name; an empty one is sent too, and the refusal shown.
        DialogInputExtKt.input(dialog, null, null, name(), null, 1, 20, false, true, (materialDialog, text) -> null);
        dialog.positiveButton(R.string.settings_confirm, null, materialDialog -> {
            rename(DialogInputExtKt.getInputField(materialDialog).getText().toString());
            return null;
        });
        dialog.negativeButton(R.string.settings_cancel, null, null);
        dialog.show();
    }

    private void rename(String name) {
        IResultCallback callback = new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                showInfo(error);
            }

            @Override
            public void onSuccess() {
                // Rebinds row 0, whose convert calls name() again to show the current name.
                adapter.notifyItemChanged(0);
            }
        };
        if (iTuyaDevice != null) {
            // Same callback for both modes: on error the SDK's message is shown by showInfo, which
            // skips a null message.
            iTuyaDevice.renameDevice(name, callback);
        } else {
            iTuyaGroup.renameGroup(name, callback);
        }
    }

    private void showRemoveDialog() {
        new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR())
                .title(deviceId != null ? R.string.settings_remove_device : R.string.settings_dismiss_group, null)
                .positiveButton(R.string.settings_confirm, null, materialDialog -> {
                    remove();
                    return null;
                })
                .negativeButton(R.string.settings_cancel, null, null)
                .show();
    }

    private void remove() {
        IResultCallback callback = new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                showInfo(error);
            }

            @Override
            public void onSuccess() {
                // Back to the home list, which the home's listener told of the removal; the panels
                // above it close.
                Intent intent = new Intent(TuyaSettingsActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        };
        if (iTuyaDevice != null) {
            iTuyaDevice.removeDevice(callback);
        } else {
            iTuyaGroup.dismissGroup(callback);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes this page and returns to the panel below it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Each instance is checked because only the one for the current mode was created.
        if (iTuyaDevice != null) {
            iTuyaDevice.onDestroy();
        }
        if (iTuyaGroup != null) {
            iTuyaGroup.onDestroy();
        }
        super.onDestroy();
    }
}
