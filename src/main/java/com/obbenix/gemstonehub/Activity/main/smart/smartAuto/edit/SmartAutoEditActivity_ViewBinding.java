/*
 * Wires the edit screen's views into SmartAutoEditActivity's fields and routes their clicks, then
 * undoes it on unbind. The constructor looks each view up by id under a root view. It stores the
 * view either in an activity field or, for views that only take clicks, in a private field of this
 * binder. It then attaches a debouncing listener that forwards to clickSave or clickView. unbind
 * clears the activity fields and detaches every listener the constructor attached, so it has to
 * come after construction and can run only once.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartAuto.edit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class SmartAutoEditActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private SmartAutoEditActivity target;

  /**
   * Each of these views is kept only so that unbind can remove the listener attached to it in the
   * constructor.
   */
  private View matchButtonView;

  private View saveButtonView;

  private View addActionView;

  private View addActionImageView;

  private View addConditionView;

  private View addConditionImageView;

  private View nameLayoutView;

  private View styleLayoutView;

  private View intervalLayoutView;

  private View deleteTextView;

  public SmartAutoEditActivity_ViewBinding(SmartAutoEditActivity target) {
    // Uses the window's decor view as the root, so every id below is searched for across the
    // activity's entire view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SmartAutoEditActivity_ViewBinding(final SmartAutoEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and findRequiredViewAsType and
    // castView also throw if the view is of another class. A layout change that drops or retypes
    // one of these ids therefore fails here at binding time rather than later as a null field.
    target.actionRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_action_recyclerView, "field 'actionRecyclerView'", RecyclerView.class);
    target.conditionRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_condition_recyclerView, "field 'conditionRecyclerView'", RecyclerView.class);
    // The match button is both a field and a click source, so it is found untyped first, cast for
    // the field, and the untyped view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.id_match_btn, "field 'matchButton' and method 'clickView'");
    target.matchButton = Utils.castView(view, R.id.id_match_btn, "field 'matchButton'", Button.class);
    matchButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been delivered,
    // so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.id_name_textView, "field 'nameTextView'", TextView.class);
    target.coverImageView = Utils.findRequiredViewAsType(source, R.id.id_coverIcon_imageView, "field 'coverImageView'", ImageView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.id_backGround_imageView, "field 'backgroundImageView'", ImageView.class);
    target.intervalTextView = Utils.findRequiredViewAsType(source, R.id.id_interval_textView, "field 'intervalTextView'", TextView.class);
    target.deleteView = Utils.findRequiredView(source, R.id.id_delete_layout, "field 'deleteView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    // Save is the only view routed to clickSave; every other clickable view, matchButton included,
    // goes to clickView, which therefore has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.id_save_button, "method 'clickSave'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_add_action_view, "method 'clickView'");
    addActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_add_action_imageView, "method 'clickView'");
    addActionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_add_condition_view, "method 'clickView'");
    addConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_add_condition_imageView, "method 'clickView'");
    addConditionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_name_layout, "method 'clickView'");
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_style_layout, "method 'clickView'");
    styleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_interval_layout, "method 'clickView'");
    intervalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_delete_textView, "method 'clickView'");
    deleteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmartAutoEditActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionRecyclerView = null;
    target.conditionRecyclerView = null;
    target.matchButton = null;
    target.nameTextView = null;
    target.coverImageView = null;
    target.backgroundImageView = null;
    target.intervalTextView = null;
    target.deleteView = null;
    target.toolbar = null;
    target.toolbarTitle = null;

    // Each anonymous listener captured the activity as target, so removing them stops the views
    // from keeping the activity reachable after unbind.
    matchButtonView.setOnClickListener(null);
    matchButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    addActionView.setOnClickListener(null);
    addActionView = null;
    addActionImageView.setOnClickListener(null);
    addActionImageView = null;
    addConditionView.setOnClickListener(null);
    addConditionView = null;
    addConditionImageView.setOnClickListener(null);
    addConditionImageView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
    styleLayoutView.setOnClickListener(null);
    styleLayoutView = null;
    intervalLayoutView.setOnClickListener(null);
    intervalLayoutView = null;
    deleteTextView.setOnClickListener(null);
    deleteTextView = null;
  }
}
