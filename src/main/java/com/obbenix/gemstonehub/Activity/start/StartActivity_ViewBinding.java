/*
 * Connects StartActivity's login and register buttons to clickLogin and clickRegister. Neither
 * button is stored in the activity; the two private view fields exist only so unbind can detach
 * the listeners, and unbind throws if the bindings were already cleared.
 */
package com.obbenix.gemstonehub.Activity.start;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class StartActivity_ViewBinding implements Unbinder {
   private StartActivity target;

   private View view4ab;

   private View view4ef;

   public StartActivity_ViewBinding(StartActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   public StartActivity_ViewBinding(final StartActivity target, View source) {
      this.target = target;

      View view;
      view = Utils.findRequiredView(source, R.id.login_btn, "method 'clickLogin'");
      view4ab = view;
      // The debouncing listener drops a repeat click that arrives before the main thread has
      // handled the previous one, so a quick double tap calls clickLogin once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.clickLogin(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.register_btn, "method 'clickRegister'");
      view4ef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.clickRegister(p0);
         }
      });
   }

   @Override
   public void unbind() {
      StartActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;


      // There are no activity fields to clear, so unbind only removes the two listeners.
      view4ab.setOnClickListener(null);
      view4ab = null;
      view4ef.setOnClickListener(null);
      view4ef = null;
   }
}
