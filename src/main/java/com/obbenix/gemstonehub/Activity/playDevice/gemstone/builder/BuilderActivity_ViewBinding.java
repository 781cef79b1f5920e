/*
 * Binds the builder screen's toolbar, title, recycler view and two PercentageSeekBar controls into
 * activity fields. It also wires the add and help buttons to clickAdd and clickHelp. Both buttons
 * are stored on the activity as plain View fields and also in numbered fields that unbind uses to
 * detach their listeners. unbind may run only once and clears all seven activity fields.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.PercentageSeekBar;

public class BuilderActivity_ViewBinding implements Unbinder {
  private BuilderActivity target;

  private View view2131296383;

  private View view2131296384;

  public BuilderActivity_ViewBinding(BuilderActivity target) {
    // The window's decor view is searched, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BuilderActivity_ViewBinding(final BuilderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    // addBtn is bound as a plain View, so any view type with this id is accepted. Its description
    // names both the field and clickAdd for the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.id_add_button, "field 'addBtn' and method 'clickAdd'");
    target.addBtn = view;
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAdd(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_help_btn, "field 'helpBtn' and method 'clickHelp'");
    target.helpBtn = view;
    view2131296384 = view;
    // Debounced like the add button, so a rapid second tap on help, or on add just after help, is
    // dropped until clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHelp(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Both seek bars must be PercentageSeekBar in the layout; any other class makes the typed
    // lookup throw.
    target.speedSeekBar = Utils.findRequiredViewAsType(source, R.id.id_speed_seekbar, "field 'speedSeekBar'", PercentageSeekBar.class);
    target.brightSeekbar = Utils.findRequiredViewAsType(source, R.id.id_bright_seekbar, "field 'brightSeekbar'", PercentageSeekBar.class);
  }

  @Override
  public void unbind() {
    BuilderActivity target = this.target;
    // Throws on a second call, because target is nulled below on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.addBtn = null;
    target.helpBtn = null;
    target.recyclerView = null;
    target.speedSeekBar = null;
    target.brightSeekbar = null;

    // Removing the listeners drops their captured reference to the activity before the button
    // fields are cleared.
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
  }
}
