/*
 * Binds the map screen's toolbar, title, map view and floating search view into activity fields,
 * and sends save-button clicks to clickSave. unbind reverses both steps and may run only once per
 * binding.
 */
package com.obbenix.gemstonehub.Activity.map;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.obbenix.gemstonehub.R;
import com.google.android.gms.maps.MapView;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View view2131296406;

  public MapActivity_ViewBinding(MapActivity target) {
    // With no root given, the window's decor view is searched. The activity's layout must already
    // be in the window, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.floating_search_view, "field 'searchView'", FloatingSearchView.class);
    // The save button is kept only in view2131296406, not on the activity, so that unbind can
    // remove its listener later.
    view = Utils.findRequiredView(source, R.id.id_save_button, "method 'clickSave'");
    view2131296406 = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled after the
    // last one, so a fast double tap calls clickSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSave(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.mapView = null;
    target.searchView = null;

    // The anonymous listener captures target, so removing it stops the button from keeping the
    // activity reachable.
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
