/*
 * Connects a Wifi1Activity to its layout. It stores the toolbar, title, network and password
 * fields and next button in the activity. It forwards each edit of the network field to
 * onAccountTextChanged and sends clicks on the next button and the network image to clickNext and
 * clickNetWork. The constructor finds and wires every view in one pass; unbind clears the
 * activity's fields, detaches each listener using the views kept in this object, and throws if
 * called twice.
 */
package com.obbenix.gemstonehub.Activity.addDevice.shuangmo;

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

public class Wifi1Activity_ViewBinding implements Unbinder {
    private Wifi1Activity target;
    /**
     * These views and the watcher are held here because unbind must detach listeners from the same
     * instances even after the activity's own fields are cleared.
     */
    private View networkEditView;
    private TextWatcher networkEditTextWatcher;
    private View nextButtonView;
    private View netImageView;

    public Wifi1Activity_ViewBinding(Wifi1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Wifi1Activity_ViewBinding(final Wifi1Activity target, View source) {
        this.target = target;

        View view;

        //ToolBar
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);

        //Information
        view = Utils.findRequiredView(source, R.id.id_network_editText, "field 'networkEditText' and method 'onAccountTextChanged'");
        target.networkEditText = Utils.castView(view, R.id.id_network_editText, "field 'networkEditText'", EditText.class);
        networkEditView = view;
        // Only onTextChanged forwards anything. For example, typing one character after "ab"
        // arrives as start 2, before 0, count 1.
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
        // The debouncing listener collapses rapid repeat taps, so a quick double tap reaches
        // clickNext once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNext(p0);
            }
        });
        // The network image has no field in the activity; it is looked up only to attach its click
        // handler.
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
        Wifi1Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        //ToolBar
        target.toolbar = null;
        target.toolbarTitle = null;

        target.networkEditText = null;
        target.passwordEditText = null;
        // The watcher must be removed with the exact instance that was added, which is why it was
        // kept rather than recreated.
        target.nextButton = null;
        ((TextView) networkEditView).removeTextChangedListener(networkEditTextWatcher);
        networkEditTextWatcher = null;
        networkEditView = null;
        // Clearing the click listeners stops these views from calling into an activity that has
        // been unbound.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        netImageView.setOnClickListener(null);
        netImageView = null;
    }
}
