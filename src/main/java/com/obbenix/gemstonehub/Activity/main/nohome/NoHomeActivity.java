/*
 * Offers an account without a home two ways forward, each a single SDK call. Creating a home
 * reopens MainActivity so that it loads the new home. Signing out returns to StartActivity in a
 * new task. A failure of either call shows the SDK's message and leaves this page open.
 */
package com.obbenix.gemstonehub.Activity.main.nohome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.obbenix.gemstonehub.Activity.main.MainActivity;
import com.obbenix.gemstonehub.Activity.start.StartActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseActivity;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

/**
 * Shown instead of the main pages when the signed-in account has no home: create one, or sign
 * out.
 */
public class NoHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_home);
        // Bound after setContentView, because ButterKnife looks up its views in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    void clickCreate(View view) {
        // A new name dialog is built on every call.
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.nohome_name, null);
        // An empty name is sent too, and the refusal shown.
        DialogInputExtKt.input(dialog, null, null, null, null, 1, 20, false, true, (materialDialog, text) -> null);
        // The name is read from the input field when confirm is pressed. The lambda returns null
        // because the Kotlin callback expects a Unit result.
        dialog.positiveButton(R.string.settings_confirm, null, materialDialog -> {
            createHome(DialogInputExtKt.getInputField(materialDialog).getText().toString());
            return null;
        });
        dialog.negativeButton(R.string.settings_cancel, null, null);
        dialog.show();
    }

    private void createHome(String name) {
        // On success a fresh MainActivity is started, its home query now finds the new home, and
        // this page finishes. The returned homeBean itself is not used.
        TuyaHomeSdk.getHomeManagerInstance().createHome(name, 0, 0, "", null, new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean homeBean) {
                startActivity(new Intent(NoHomeActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onError(String code, String error) {
                showInfo(error);
            }
        });
    }

    void clickLogout(View view) {
        TuyaHomeSdk.getUserInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(NoHomeActivity.this, StartActivity.class);
                // NEW_TASK together with CLEAR_TASK removes this page and everything under it,
                // leaving StartActivity as the only activity in the task, so no finish() is
                // needed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            @Override
            public void onError(String code, String error) {
                // A failed sign-out shows the message and stays on this page.
                showInfo(error);
            }
        });
    }
}
