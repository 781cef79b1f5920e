/*
 * Binds the views of NewCustomEditActivity's layout to its fields and wires eight clickable views
 * to its handlers: redo, undo, deselect, save, help, create-zone, selection-tool and perView.
 * Besides the toolbar, the title, a PercentageSeekBar and two recycler views, it binds the redo,
 * undo and deselect views together with their image views. unbind reverses all of this once, and a
 * second call throws.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.custom.newedit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.ParentRecyclerView;
import com.obbenix.gemstonehub.widget.PercentageSeekBar;

public class NewCustomEditActivity_ViewBinding implements Unbinder {
  private NewCustomEditActivity target;

  /**
   * These are private copies of the clickable views. For redo, undo and deselect they duplicate
   * the activity's own fields, so the listeners can still be detached after those fields are
   * nulled.
   */
  private View redoClickView;

  private View undoClickView;

  private View deselectClickView;

  private View saveButtonView;

  private View helpButtonView;

  private View createZoneView;

  private View selectionToolView;

  private View perViewView;

  /**
   * Searches the whole window, so the content view must be set before this runs.
   */
  public NewCustomEditActivity_ViewBinding(NewCustomEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCustomEditActivity_ViewBinding(final NewCustomEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.brightSeekBar = Utils.findRequiredViewAsType(source, R.id.id_cs_bright_seekbar, "field 'brightSeekBar'", PercentageSeekBar.class);
    // The lookup checks the class, so id_recyclerView must be a ParentRecyclerView here, while
    // id_static_recyclerView only needs to be a plain RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", ParentRecyclerView.class);
    // The description names both the field and the handler because this one view serves both, so a
    // missing id reports both uses in the exception.
    view = Utils.findRequiredView(source, R.id.id_redo_view, "field 'redoView' and method 'clickRedo'");
    target.redoView = view;
    redoClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRedo(v);
      }
    });
    target.redoImageView = Utils.findRequiredViewAsType(source, R.id.id_redo_imageView, "field 'redoImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_undo_view, "field 'undoView' and method 'clickUndo'");
    target.undoView = view;
    undoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUndo(v);
      }
    });
    target.undoImageView = Utils.findRequiredViewAsType(source, R.id.id_undo_imageView, "field 'undoImageView'", ImageView.class);
    target.staticRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_static_recyclerView, "field 'staticRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_deselect_view, "field 'deselectView' and method 'clickDeselect'");
    target.deselectView = view;
    deselectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDeselect(v);
      }
    });
    target.deselectImageView = Utils.findRequiredViewAsType(source, R.id.id_deselect_imageView, "field 'deselectImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_save_button, "method 'clickSave'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, clickSave takes no argument, so the clicked view is
        // discarded.
        target.clickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_help_btn, "method 'clickHelp'");
    helpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHelp(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_create_zone_view, "method 'clickCreateZone'");
    createZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCreateZone(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_selection_tool_view, "method 'clickSelectionTool'");
    selectionToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelectionTool(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_perView, "method 'clickPerview'");
    perViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPerview(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewCustomEditActivity target = this.target;
    // Guards against a second unbind, since the target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first. This does not affect the listener removal below,
    // which goes through the private copies rather than these fields.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.brightSeekBar = null;
    target.recyclerView = null;
    target.redoView = null;
    target.redoImageView = null;
    target.undoView = null;
    target.undoImageView = null;
    target.staticRecyclerView = null;
    target.deselectView = null;
    target.deselectImageView = null;

    // Detaching each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    redoClickView.setOnClickListener(null);
    redoClickView = null;
    undoClickView.setOnClickListener(null);
    undoClickView = null;
    deselectClickView.setOnClickListener(null);
    deselectClickView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    helpButtonView.setOnClickListener(null);
    helpButtonView = null;
    createZoneView.setOnClickListener(null);
    createZoneView = null;
    selectionToolView.setOnClickListener(null);
    selectionToolView = null;
    perViewView.setOnClickListener(null);
    perViewView = null;
  }
}
