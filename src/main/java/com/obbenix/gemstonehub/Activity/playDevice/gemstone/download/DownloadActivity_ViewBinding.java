/*
 * Binds DownloadActivity's toolbar, toolbar title and recycler view from its window, and forwards
 * debounced clicks on the help button to clickHelp. unbind nulls the three fields and removes that
 * listener, so the binding stops linking the activity and its views.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.download;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class DownloadActivity_ViewBinding implements Unbinder {
  private DownloadActivity target;

  private View helpButtonView;

  /**
   * Takes the decor view as the root, so the content view must already be set or the lookups
   * throw.
   */
  public DownloadActivity_ViewBinding(DownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_help_btn, "method 'clickHelp'");
    helpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHelp(v);
      }
    });
  }

  @Override
  public void unbind() {
    DownloadActivity target = this.target;
    // A binding can be cleared once, because the target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;

    helpButtonView.setOnClickListener(null);
    helpButtonView = null;
  }
}
