/*
 * Binds RoomManagementActivity's toolbar, title TextView, sort button and RecyclerView, and sends
 * clicks on the sort button to clickSort. The sort button is the only view here that is both
 * stored in a field and given a listener, so it is found once and then cast. Its unbind step
 * therefore nulls the field and also clears the listener.
 */
package com.obbenix.gemstonehub.Activity.main.room;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;

public class RoomManagementActivity_ViewBinding implements Unbinder {
  private RoomManagementActivity target;

  private View view7f0901ff;

  public RoomManagementActivity_ViewBinding(RoomManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomManagementActivity_ViewBinding(final RoomManagementActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    // The description names both uses, so a missing view reports the field and the method
    // together.
    view = Utils.findRequiredView(source, R.id.id_room_sort_button, "field 'roomSortButton' and method 'clickSort'");
    // castView checks that the view already found is a Button instead of looking it up again.
    target.roomSortButton = Utils.castView(view, R.id.id_room_sort_button, "field 'roomSortButton'", Button.class);
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSort(p0);
      }
    });
    // If any lookup throws, the constructor stops partway and the fields assigned before it stay
    // set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.roomSortButton = null;
    target.recyclerView = null;

    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
  }
}
