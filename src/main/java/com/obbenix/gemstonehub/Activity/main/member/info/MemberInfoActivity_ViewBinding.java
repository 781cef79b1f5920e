/*
 * Looks up MemberInfoActivity's toolbar, title TextView and RecyclerView in its window's decor
 * view and stores them in the activity's fields; unbind nulls those fields. No click handlers are
 * attached, so unbind has no listener to detach.
 */
package com.obbenix.gemstonehub.Activity.main.member.info;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class MemberInfoActivity_ViewBinding implements Unbinder {
  private MemberInfoActivity target;

  public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
    // Passes the decor view on, so setContentView must already have run or the required lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  public MemberInfoActivity_ViewBinding(MemberInfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
  }
}
