/*
 * Looks up the toolbar, its title text and two recycler views in the layout, stores them in
 * CustomEditActivity's fields, and routes clicks on the help, save and more buttons to clickHelp,
 * clickSave and clickMore. The constructor does every lookup at once, so the layout must already
 * be inflated. unbind then clears those fields and detaches the three listeners, and it may run
 * only once per binding.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.custom.edit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class CustomEditActivity_ViewBinding implements Unbinder {
  private CustomEditActivity target;

  /**
   * The three button views are held only here, not in the activity, so that unbind can remove
   * their click listeners later.
   */
  private View helpButtonView;

  private View saveButtonView;

  private View moreButtonView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public CustomEditActivity_ViewBinding(CustomEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomEditActivity_ViewBinding(final CustomEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing, or if a typed lookup
    // finds the wrong class, and quotes the given field or method text in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.staticRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_static_recyclerView, "field 'staticRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_help_btn, "method 'clickHelp'");
    helpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHelp(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_save_button, "method 'clickSave'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSave(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_more_button, "method 'clickMore'");
    moreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMore(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomEditActivity target = this.target;
    // A second call finds the target already null and fails here instead of touching the cleared
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
    target.staticRecyclerView = null;

    // Removing each listener drops the anonymous class's reference to the activity, so these views
    // no longer keep it reachable.
    helpButtonView.setOnClickListener(null);
    helpButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    moreButtonView.setOnClickListener(null);
    moreButtonView = null;
  }
}
