/*
 * Binds ResetPwdActivity's toolbar, title, password field and next button with Butter Knife, and
 * forwards each password text change and each debounced next click to the activity. The
 * constructor fills the activity's fields and keeps the two views it listens to. Unbind uses them
 * to detach the watcher and the click listener and then nulls everything, and a second unbind
 * throws.
 */
package com.obbenix.gemstonehub.Activity.forget.reset;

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

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  private TextWatcher view7f0901eaTextWatcher;

  private View view7f0901ea;

  private View view7f0901e2;

  /**
   * Falls back to the window's decor view, so the layout must already be inflated.
   */
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_password_editTex, "field 'pwdEditText' and method 'onPasswordTextChanged'");
    target.pwdEditText = Utils.castView(view, R.id.id_password_editTex, "field 'pwdEditText'", EditText.class);
    view7f0901ea = view;
    // Forwards all of onTextChanged's arguments: typing one character at position 3 calls
    // onPasswordTextChanged(s, 3, 0, 1).
    view7f0901eaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPasswordTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0901eaTextWatcher);
    view = Utils.findRequiredView(source, R.id.id_next_btn, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.id_next_btn, "field 'nextButton'", Button.class);
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNext(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    // A null target means unbind already ran, and nulling it next makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.pwdEditText = null;
    target.nextButton = null;

    ((TextView) view7f0901ea).removeTextChangedListener(view7f0901eaTextWatcher);
    view7f0901eaTextWatcher = null;
    view7f0901ea = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
  }
}
