/*
 * Binds LoginActivity's views and handlers with Butter Knife. The constructor stores the toolbar,
 * title, country labels, login button and both text fields in the activity. It then attaches
 * debounced click listeners for login, forget and the country row, plus text watchers on the
 * account and password fields. Every view that gets a listener is also kept here, so unbind can
 * detach each listener after nulling the activity's seven fields, and a second unbind throws.
 */
package com.obbenix.gemstonehub.Activity.login;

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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0901c8;

  private View view7f09012b;

  private TextWatcher view7f09012bTextWatcher;

  private View view7f0901ea;

  private TextWatcher view7f0901eaTextWatcher;

  private View view7f090174;

  private View view7f090154;

  /**
   * Roots the lookups at the decor view, which requires the content layout to be set first.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.countryNameTextView = Utils.findRequiredViewAsType(source, R.id.id_country_name_textView, "field 'countryNameTextView'", TextView.class);
    target.countryCodeTextView = Utils.findRequiredViewAsType(source, R.id.id_countey_code_textView, "field 'countryCodeTextView'", TextView.class);
    // A missing or mistyped view throws at once, and the quoted text names the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.id_login_btn, "field 'loginBtn' and method 'clickLogin'");
    target.loginBtn = Utils.castView(view, R.id.id_login_btn, "field 'loginBtn'", Button.class);
    view7f0901c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_account_editText, "field 'accountEditText' and method 'onAccountTextChanged'");
    target.accountEditText = Utils.castView(view, R.id.id_account_editText, "field 'accountEditText'", EditText.class);
    view7f09012b = view;
    // Unlike the forget screen's binding, this watcher forwards from afterTextChanged, so the
    // activity gets only the whole edited text and not start, before and count.
    view7f09012bTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // castParam checks the Editable against CharSequence; an Editable is always a
        // CharSequence, so this cast cannot fail.
        target.onAccountTextChanged(Utils.<CharSequence>castParam(s, "afterTextChanged", 0, "onAccountTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f09012bTextWatcher);
    view = Utils.findRequiredView(source, R.id.id_password_editTex, "field 'passwordEditText' and method 'onPasswordTextChanged'");
    target.passwordEditText = Utils.castView(view, R.id.id_password_editTex, "field 'passwordEditText'", EditText.class);
    view7f0901ea = view;
    // The password field follows the same pattern: typing three characters makes three calls, and
    // the last one receives the full three-character text.
    view7f0901eaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onPasswordTextChanged(Utils.<CharSequence>castParam(s, "afterTextChanged", 0, "onPasswordTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0901eaTextWatcher);
    // The forget and country views are bound for clicks only, with no activity field, so only this
    // binding holds them.
    view = Utils.findRequiredView(source, R.id.id_forget_btn, "method 'clickForget'");
    view7f090174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickForget(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_country_layout, "method 'clickCountry'");
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCountry(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.countryNameTextView = null;
    target.countryCodeTextView = null;
    target.loginBtn = null;
    target.accountEditText = null;
    target.passwordEditText = null;

    // Each listener captures the activity, so detaching them keeps the views from holding it after
    // unbind.
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    ((TextView) view7f09012b).removeTextChangedListener(view7f09012bTextWatcher);
    view7f09012bTextWatcher = null;
    view7f09012b = null;
    ((TextView) view7f0901ea).removeTextChangedListener(view7f0901eaTextWatcher);
    view7f0901eaTextWatcher = null;
    view7f0901ea = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
  }
}
