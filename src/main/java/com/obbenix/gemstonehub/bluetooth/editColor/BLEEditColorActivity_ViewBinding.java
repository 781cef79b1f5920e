/*
 * Connects a BLEEditColorActivity to its color editing screen. The constructor stores the toolbar,
 * title, five percentage seek bars, the list, a CircleView and the color image in the activity's
 * fields. The color image gets a touch listener that passes every MotionEvent to the activity's
 * onTouch. The save button gets a debounced click listener that calls clickSave. Both views are
 * also held here so unbind can detach their listeners before dropping them; unbind clears every
 * field it set and may run only once.
 */
package com.obbenix.gemstonehub.bluetooth.editColor;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.CircleView;
import com.obbenix.gemstonehub.widget.PercentageSeekBar;

public class BLEEditColorActivity_ViewBinding implements Unbinder {
  private BLEEditColorActivity target;

  private View view7f090202;

  private View view7f09014c;

  public BLEEditColorActivity_ViewBinding(BLEEditColorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BLEEditColorActivity_ViewBinding(final BLEEditColorActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.redSeekBar = Utils.findRequiredViewAsType(source, R.id.id_red_seekbar, "field 'redSeekBar'", PercentageSeekBar.class);
    target.greenSeekBar = Utils.findRequiredViewAsType(source, R.id.id_green_seekbar, "field 'greenSeekBar'", PercentageSeekBar.class);
    target.blueSeekBar = Utils.findRequiredViewAsType(source, R.id.id_blue_seekbar, "field 'blueSeekBar'", PercentageSeekBar.class);
    target.whiteSeekBar = Utils.findRequiredViewAsType(source, R.id.id_white_seekbar, "field 'whiteSeekBar'", PercentageSeekBar.class);
    target.brightSeekBar = Utils.findRequiredViewAsType(source, R.id.id_bright_seekbar, "field 'brightSeekBar'", PercentageSeekBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.id_circleView, "field 'circleView'", CircleView.class);
    // One lookup serves both the coloImageView field and the touch handler. castView then checks
    // that the view really is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.id_color_imageView, "field 'coloImageView' and method 'onTouch'");
    target.coloImageView = Utils.castView(view, R.id.id_color_imageView, "field 'coloImageView'", ImageView.class);
    view7f09014c = view;
    // Touch uses a plain listener rather than a debounced one, so every event of a gesture reaches
    // onTouch. Its boolean result tells the view whether the event was consumed; false lets the
    // view's own touch handling run as well.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_save_button, "method 'clickSave'");
    view7f090202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSave(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BLEEditColorActivity target = this.target;
    // Nulling target before anything else makes a second unbind throw here rather than clear
    // fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.redSeekBar = null;
    target.greenSeekBar = null;
    target.blueSeekBar = null;
    target.whiteSeekBar = null;
    target.brightSeekBar = null;
    target.recyclerView = null;
    target.circleView = null;
    target.coloImageView = null;

    // The touch listener is removed with setOnTouchListener, matching how it was attached, while
    // the save button uses setOnClickListener.
    view7f09014c.setOnTouchListener(null);
    view7f09014c = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
  }
}
