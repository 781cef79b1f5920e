/*
 * Binds BLEMainActivity's toolbar, title and recycler view, and routes taps on eight views to a
 * single handler, clickAction, which receives the tapped view and so must tell them apart itself.
 * Only the timer and settings tab views are also stored in the activity's fields. Each clickable
 * view is held in a private field so unbind can remove its listener; unbind nulls the five
 * activity fields, detaches all eight listeners and throws on a second call.
 */
package com.obbenix.gemstonehub.bluetooth;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class BLEMainActivity_ViewBinding implements Unbinder {
   private BLEMainActivity target;

   private View view71b;

   private View view703;

   private View view71a;

   private View view717;

   private View view718;

   private View view71f;

   private View view720;

   private View view71e;

   public BLEMainActivity_ViewBinding(BLEMainActivity target) {
      // Binds against the decor view, so setContentView must already have run or the required
      // lookups throw.
      this(target, target.getWindow().getDecorView());
   }

   public BLEMainActivity_ViewBinding(final BLEMainActivity target, View source) {
      this.target = target;

      View view;
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
      target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
      // One lookup serves both the timerView field and its click listener, and because the field
      // is a plain View no cast is needed.
      view = Utils.findRequiredView(source, R.id.id_tabbar_timer, "field 'timerView' and method 'clickAction'");
      target.timerView = view;
      view71b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            // Each listener passes its own view, so clickAction can compare the view or its id to
            // pick the action.
            target.clickAction(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.id_tabbar_settings, "field 'settingView' and method 'clickAction'");
      target.settingView = view;
      view703 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.clickAction(p0);
         }
      });
      // From here on the views get a listener only and no activity field, so they can be reached
      // only through these private fields.
      view = Utils.findRequiredView(source, R.id.id_search, "method 'clickAction'");
      view71a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.clickAction(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.id_help, "method 'clickAction'");
      view717 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.clickAction(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.id_tabbar_custom, "method 'clickAction'");
      view718 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.clickAction(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.id_settings, "method 'clickAction'");
      view71f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.clickAction(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.id_tabbar_static, "method 'clickAction'");
      view720 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.clickAction(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.id_tabbar_download, "method 'clickAction'");
      view71e = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.clickAction(p0);
         }
      });
   }

   @Override
   public void unbind() {
      BLEMainActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulling target first makes a repeated unbind throw above instead of clearing the binding
      // again.
      this.target = null;

      target.toolbar = null;
      target.toolbarTitle = null;
      target.recyclerView = null;
      target.timerView = null;
      target.settingView = null;

      // Each of these view fields is non-null only if the constructor completed, and all eight are
      // detached so the views no longer call into the activity.
      view71b.setOnClickListener(null);
      view71b = null;
      view703.setOnClickListener(null);
      view703 = null;
      view71a.setOnClickListener(null);
      view71a = null;
      view717.setOnClickListener(null);
      view717 = null;
      view718.setOnClickListener(null);
      view718 = null;
      view71f.setOnClickListener(null);
      view71f = null;
      view720.setOnClickListener(null);
      view720 = null;
      view71e.setOnClickListener(null);
      view71e = null;
   }
}
