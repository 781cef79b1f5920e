/*
 * Gives every screen a single reusable progress dialog, toasts for messages, and an AutoDispose
 * converter bound to the activity's destroy event. onDestroy closes the dialog before the activity
 * goes.
 */
package com.obbenix.gemstonehub.base;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Progress dialog, short messages and auto-dispose shared by every screen.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Holds the subclass's simple name, not BaseActivity, because getClass() runs on the actual
     * instance.
     */
    protected final String TAG = getClass().getSimpleName();

    private ProgressDialog progressDialog;

    public void showProgress(String msg) {
        // Created on first use and kept; later calls only change the message, which may be null,
        // and show it again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // The user cannot close it with back or an outside tap; only dismissProgress does.
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void dismissProgress() {
        // Does nothing when the dialog was never created or is not showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showInfo(String msg) {
        // A null message shows no toast, so SDK errors without text are silently skipped.
        if (msg != null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its activity's window.
        dismissProgress();
        super.onDestroy();
    }
}
