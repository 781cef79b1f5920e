/*
 * Binds RoomCreateActivity's toolbar, title TextView, FlowTagView and room-name EditText, and
 * sends clicks on the save button to clickSave. The fields hold views from construction until
 * unbind, and after unbind they are null, so code that reads them later gets null.
 */
package com.obbenix.gemstonehub.Activity.main.room.create;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.FlowTagView;

public class RoomCreateActivity_ViewBinding implements Unbinder {
  private RoomCreateActivity target;

  private View view7f090202;

  public RoomCreateActivity_ViewBinding(RoomCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomCreateActivity_ViewBinding(final RoomCreateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.no_action_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title_textView, "field 'toolbarTitle'", TextView.class);
    // FlowTagView is the app's own widget, and the lookup still checks the type of the found view
    // before assigning it.
    target.flowTagView = Utils.findRequiredViewAsType(source, R.id.id_flow_tag_view, "field 'flowTagView'", FlowTagView.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.id_room_name_editText, "field 'nameEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_save_button, "method 'clickSave'");
    view7f090202 = view;
    // A second tap on save that comes before the debounce reset is ignored, so clickSave does not
    // run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSave(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.flowTagView = null;
    target.nameEditText = null;

    // Removing the listener drops its captured reference to the activity. Clearing target above
    // makes any further unbind throw.
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
  }
}
