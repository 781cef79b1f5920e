/*
 * Binds RegisterVerificationActivity's toolbar, title, hint text, resend text and code input view
 * into its fields, and forwards taps on the resend text to clickResend. The resend view is looked
 * up once and used both as the field and as the click source, and view55d keeps it so unbind can
 * remove the listener. unbind nulls the fields and the listener and throws on a second call.
 */
package com.obbenix.gemstonehub.Activity.register.verification;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.wynsbin.vciv.VerificationCodeInputView;

public class RegisterVerificationActivity_ViewBinding implements Unbinder {
   private RegisterVerificationActivity target;

   private View view55d;

   public RegisterVerificationActivity_ViewBinding(RegisterVerificationActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   public RegisterVerificationActivity_ViewBinding(final RegisterVerificationActivity target,
         View source) {
      this.target = target;

      View view;
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
      target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
      target.hintTextView = Utils.findRequiredViewAsType(source, R.id.id_hint_title, "field 'hintTextView'", TextView.class);
      view = Utils.findRequiredView(source, R.id.id_resend_textView, "field 'resendTextView' and method 'clickResend'");
      target.resendTextView = Utils.castView(view, R.id.id_resend_textView, "field 'resendTextView'", TextView.class);
      view55d = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.clickResend(p0);
         }
      });
      // This lookup runs after the click wiring, so a missing id or a view that is not a
      // VerificationCodeInputView throws here with the earlier fields and the listener already
      // set.
      target.codeInputView = Utils.findRequiredViewAsType(source, R.id.id_verificationCode, "field 'codeInputView'", VerificationCodeInputView.class);
   }

   @Override
   public void unbind() {
      RegisterVerificationActivity target = this.target;
      // A second unbind, or any call after target was cleared, fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.toolbar = null;
      target.toolbarTitle = null;
      target.hintTextView = null;
      target.resendTextView = null;
      target.codeInputView = null;

      view55d.setOnClickListener(null);
      view55d = null;
   }
}
