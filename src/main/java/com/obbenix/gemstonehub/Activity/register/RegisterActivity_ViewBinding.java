/*
 * Wires RegisterActivity's views: the toolbar and three text views are stored in fields, the next
 * button and the country row forward taps to clickNext and clickCountry, and the account field
 * reports each finished edit to onAccountTextChanged. The same View local is reused for each
 * lookup that gets a listener, and a private field keeps each of those views so unbind can later
 * detach exactly what was attached. unbind clears the activity's fields, removes both click
 * listeners and the text watcher, and throws if it is called a second time.
 */
package com.obbenix.gemstonehub.Activity.register;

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

public class RegisterActivity_ViewBinding implements Unbinder {
   private RegisterActivity target;

   private View viewd43;

   private View viewfca;

   /**
    * Held separately because removeTextChangedListener needs the same watcher instance that was
    * added.
    */
   private TextWatcher viewfcaTextWatcher;

   private View viewc7e;

   public RegisterActivity_ViewBinding(RegisterActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
      this.target = target;

      View view;
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
      target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
      target.countryNameTextView = Utils.findRequiredViewAsType(source, R.id.id_country_name_textView, "field 'countryNameTextView'", TextView.class);
      target.countryCodeTextView = Utils.findRequiredViewAsType(source, R.id.id_countey_code_textView, "field 'countryCodeTextView'", TextView.class);
      // One lookup serves both the nextBtn field and the click listener, and castView then checks
      // that the view is a Button, throwing otherwise.
      view = Utils.findRequiredView(source, R.id.id_next_btn, "field 'nextBtn' and method 'clickNext'");
      target.nextBtn = Utils.castView(view, R.id.id_next_btn, "field 'nextBtn'", Button.class);
      viewd43 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.clickNext(p0);
         }
      });
      // The account field's watcher calls onAccountTextChanged.
      view = Utils.findRequiredView(source, R.id.id_account_editText, "field 'accountEditText' and method 'onAccountTextChanged'");
      target.accountEditText = Utils.castView(view, R.id.id_account_editText, "field 'accountEditText'", EditText.class);
      viewfca = view;
      viewfcaTextWatcher = new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
         }

         @Override
         public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
         }

         // Only afterTextChanged forwards, while the other two callbacks are empty, so the
         // activity sees the text once per edit, after the change is applied.
         @Override
         public void afterTextChanged(Editable p0) {
            // Editable extends CharSequence, so this cast check always passes and the text is
            // handed on unchanged.
            target.onAccountTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "onAccountTextChanged", 0, CharSequence.class));
         }
      };
      ((TextView) view).addTextChangedListener(viewfcaTextWatcher);
      view = Utils.findRequiredView(source, R.id.id_country_layout, "method 'clickCountry'");
      viewc7e = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.clickCountry(p0);
         }
      });
   }

   @Override
   public void unbind() {
      RegisterActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing target before the rest means any later unbind call fails the check above.
      this.target = null;

      target.toolbar = null;
      target.toolbarTitle = null;
      target.countryNameTextView = null;
      target.countryCodeTextView = null;
      target.nextBtn = null;
      target.accountEditText = null;

      viewd43.setOnClickListener(null);
      viewd43 = null;
      ((TextView) viewfca).removeTextChangedListener(viewfcaTextWatcher);
      viewfcaTextWatcher = null;
      viewfca = null;
      viewc7e.setOnClickListener(null);
      viewc7e = null;
   }
}
