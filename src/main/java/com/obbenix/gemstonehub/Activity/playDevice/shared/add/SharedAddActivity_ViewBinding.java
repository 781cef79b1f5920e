/*
 * Connects SharedAddActivity to its layout: the constructor looks up the toolbar, toolbar title
 * and recycler view by id and stores them in the activity's fields, and sends taps on the complete
 * button to clickComplete. unbind undoes this and may run only once per instance, because it
 * clears target first and throws when it finds it already cleared.
 */
package com.obbenix.gemstonehub.Activity.playDevice.shared.add;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class SharedAddActivity_ViewBinding implements Unbinder {
   private SharedAddActivity target;

   /**
    * Kept only so unbind can detach the click listener, since the complete button has no field in
    * the activity.
    */
   private View viewb10d;

   public SharedAddActivity_ViewBinding(SharedAddActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   public SharedAddActivity_ViewBinding(final SharedAddActivity target, View source) {
      this.target = target;

      View view;
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
      target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
      view = Utils.findRequiredView(source, R.id.id_complete_button, "method 'clickComplete'");
      viewb10d = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.clickComplete(p0);
         }
      });
   }

   @Override
   public void unbind() {
      SharedAddActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.toolbar = null;
      target.toolbarTitle = null;
      target.recyclerView = null;

      // Removing the listener stops the button from calling clickComplete on an activity that has
      // been unbound.
      viewb10d.setOnClickListener(null);
      viewb10d = null;
   }
}
