/*
 * Binds ForgetVerificationActivity's toolbar, title, hint, resend text and code input view with
 * Butter Knife. Only the resend text gets a listener, which forwards debounced clicks to
 * clickResend. The binding keeps that view so unbind can detach its listener after clearing all
 * five activity fields.
 */
package com.obbenix.gemstonehub.Activity.forget.verification;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.wynsbin.vciv.VerificationCodeInputView;

public class ForgetVerificationActivity_ViewBinding implements Unbinder {
  private ForgetVerificationActivity target;

  private View view7f0901fb;

  public ForgetVerificationActivity_ViewBinding(ForgetVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetVerificationActivity_ViewBinding(final ForgetVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.id_hint_title, "field 'hintTextView'", TextView.class);
    // The description names both the field and the method, so the error for a missing view covers
    // both uses.
    view = Utils.findRequiredView(source, R.id.id_resend_textView, "field 'resendTextView' and method 'clickResend'");
    target.resendTextView = Utils.castView(view, R.id.id_resend_textView, "field 'resendTextView'", TextView.class);
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickResend(v);
      }
    });
    // The code input view is only stored, with no listener attached, so unbind has nothing to
    // detach for it.
    target.codeInputView = Utils.findRequiredViewAsType(source, R.id.id_verificationCode, "field 'codeInputView'", VerificationCodeInputView.class);
  }

  @Override
  public void unbind() {
    ForgetVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.hintTextView = null;
    target.resendTextView = null;
    target.codeInputView = null;

    // Clearing the click listener drops the view's reference to the captured activity.
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
  }
}
