/*
 * Wires a WifiActivity to its layout views and event handlers. The toolbar, title, network and
 * password inputs and next button are stored in the activity's fields. Edits to the network input
 * reach onAccountTextChanged, and taps on the next button and network image reach clickNext and
 * clickNetWork. Views that receive listeners are also kept in this object, so unbind can detach
 * them after nulling the activity's fields. Unbind may run only once; a second call throws.
 */
package com.obbenix.gemstonehub.Activity.addDevice.wifi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class WifiActivity_ViewBinding implements Unbinder {
    private WifiActivity target;
    /**
     * Kept so unbind can remove the watcher and click listeners from the very views they were
     * attached to.
     */
    private View networkEditView;
    private TextWatcher networkEditTextWatcher;
    private View nextButtonView;
    private View netImageView;

    public WifiActivity_ViewBinding(WifiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WifiActivity_ViewBinding(final WifiActivity target, View source) {
        this.target = target;

        View view;

        //ToolBar
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);

        //Information
        view = Utils.findRequiredView(source, R.id.id_network_editText, "field 'networkEditText' and method 'onAccountTextChanged'");
        target.networkEditText = Utils.castView(view, R.id.id_network_editText, "field 'networkEditText'", EditText.class);
        networkEditView = view;
        // Before and after callbacks are empty; each edit is reported once with its changed range.
        // Deleting the last of three characters gives start 2, before 1, count 0.
        networkEditTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onAccountTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) { }
        };
        ((TextView) view).addTextChangedListener(networkEditTextWatcher);

        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.id_password_editText, "field 'passwordEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.id_next_btn, "field 'nextButton' and method 'clickNext'");
        target.nextButton = Utils.castView(view, R.id.id_next_btn, "field 'nextButton'", Button.class);
        nextButtonView = view;
        // Debounced, so a burst of taps on the next button triggers clickNext only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNext(p0);
            }
        });
        // Only a click handler is bound to the network image; the activity holds no field for it.
        view = Utils.findRequiredView(source, R.id.id_net_imageView, "method 'clickNetWork'");
        netImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNetWork(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WifiActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target before clearing fields makes any repeat call fail at the check
        // above.
        this.target = null;

        //ToolBar
        target.toolbar = null;
        target.toolbarTitle = null;

        target.networkEditText = null;
        target.passwordEditText = null;
        target.nextButton = null;
        ((TextView) networkEditView).removeTextChangedListener(networkEditTextWatcher);
        networkEditTextWatcher = null;
        networkEditView = null;
        // Detaching click handlers prevents taps after unbind from reaching the activity.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        netImageView.setOnClickListener(null);
        netImageView = null;
    }
}
