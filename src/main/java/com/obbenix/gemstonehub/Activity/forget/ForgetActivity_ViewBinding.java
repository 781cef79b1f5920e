/*
 * Binds ForgetActivity's views and event handlers with Butter Knife. The constructor looks up each
 * required view under a root view and stores it in the activity's fields. It also attaches
 * listeners that forward clicks on the next button and the country row, and each text change in
 * the account field, to the activity's methods. The binding keeps its own references to the views
 * it listens to, so unbind can detach those listeners later. Unbind may run only once, and
 * afterwards the activity's bound fields are null.
 */
package com.obbenix.gemstonehub.Activity.forget;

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

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View view7f0901e2;

  private View view7f09012b;

  private TextWatcher view7f09012bTextWatcher;

  private View view7f090154;

  /**
   * Uses the window's decor view as the root, so the content layout must be set before this runs
   * or the required lookups throw.
   */
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.countryNameTextView = Utils.findRequiredViewAsType(source, R.id.id_country_name_textView, "field 'countryNameTextView'", TextView.class);
    target.countryCodeTextView = Utils.findRequiredViewAsType(source, R.id.id_countey_code_textView, "field 'countryCodeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_next_btn, "field 'nextBtn' and method 'clickNext'");
    target.nextBtn = Utils.castView(view, R.id.id_next_btn, "field 'nextBtn'", Button.class);
    view7f0901e2 = view;
    // The debouncing listener drops clicks that arrive after a first one but before its posted
    // reset runs, so a double tap calls clickNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNext(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_account_editText, "field 'accountEditText' and method 'onAccountTextChanged'");
    target.accountEditText = Utils.castView(view, R.id.id_account_editText, "field 'accountEditText'", EditText.class);
    view7f09012b = view;
    // Only onTextChanged forwards, passing the raw start, before and count arguments; the other
    // two callbacks do nothing.
    view7f09012bTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onAccountTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f09012bTextWatcher);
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
    ForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind fail on the check above instead of working on
    // cleared fields.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.countryNameTextView = null;
    target.countryCodeTextView = null;
    target.nextBtn = null;
    target.accountEditText = null;

    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
    ((TextView) view7f09012b).removeTextChangedListener(view7f09012bTextWatcher);
    view7f09012bTextWatcher = null;
    view7f09012b = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
  }
}
