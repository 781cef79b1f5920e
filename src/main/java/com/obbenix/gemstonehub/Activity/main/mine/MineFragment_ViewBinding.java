/*
 * Binds MineFragment's RecyclerView and its title and version TextViews from a view the caller
 * supplies, and sends clicks on the logout view to clickLogout. There is no window-based
 * constructor, so the fragment has to pass its own inflated layout root as source.
 */
package com.obbenix.gemstonehub.Activity.main.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View view7f0901ca;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.navTitleTextView = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'navTitleTextView'", TextView.class);
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.id_app_version_textView, "field 'versionTextView'", TextView.class);
    // The logout view is found as a plain View, since the fragment keeps no field for it and only
    // its click is needed.
    view = Utils.findRequiredView(source, R.id.id_logout_view, "method 'clickLogout'");
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogout(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling the fields again.
    this.target = null;

    target.recyclerView = null;
    target.navTitleTextView = null;
    target.versionTextView = null;

    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
  }
}
