package com.obbenix.gemstonehub.Activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbenix.gemstonehub.Activity.main.home.rooms.HomeRoomX1Adapter;
import com.obbenix.gemstonehub.Activity.main.home.rooms.HomeRoomX2Adapter;
import com.obbenix.gemstonehub.R;
import com.squareup.picasso.PicassoProvider;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The Home tab of the main screen follows the stand-in's changes through the home's listeners,
 * and its layout control switches the list between one and two columns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h720dp") // room for the whole list
public class HomeTabTest {

    @Before
    public void setUp() {
        TuyaHomeSdk.reset();
        TuyaHomeSdk.getUserInstance().loginWithEmail("1", "demo@example.com", "demo1234", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
                throw new AssertionError(error);
            }
        });
        // Picasso as the app has it: its provider, which Robolectric does not start by itself.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Lets the list lay out and bind its rows again (the next frames). */
    private static void idleFrames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The switch of the row showing the device or group of this name. */
    private static CompoundButton switchOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) item.findViewById(R.id.id_item_name_textView)).getText().toString())) {
                return item.findViewById(R.id.id_item_switch);
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void homeListShowsGroupSwitchesAndRenamesAndSwitchesLayout() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idleFrames();
        RecyclerView list = main.findViewById(R.id.id_recyclerView);

        // Groups first, then online devices, then offline ones, each kept in the home's order.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.append(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.id_item_name_textView)).getText()).append("; ");
        }
        assertEquals("Gemstone lights; Gemstone light (living room); Gemstone light (bedroom); Desk lamp; Gemstone light (hallway); ", rows.toString());

        // The group is on while its living-room light is; off, then on, reaches both members' rows.
        switchOf(list, "Gemstone lights").performClick();
        idleFrames();
        assertFalse(switchOf(list, "Gemstone light (living room)").isChecked());
        switchOf(list, "Gemstone lights").performClick();
        idleFrames();
        assertTrue(switchOf(list, "Gemstone light (bedroom)").isChecked());
        assertTrue(switchOf(list, "Gemstone light (living room)").isChecked());

        TuyaHomeSdk.newDeviceInstance("gem-light-2").renameDevice("Reading light", new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onSuccess() {
            }
        });
        idleFrames();
        assertTrue(switchOf(list, "Reading light").isChecked());

        TextView layout = main.findViewById(R.id.id_main_layout_textView);
        layout.performClick();
        idleFrames();
        assertEquals(HomeRoomX2Adapter.class, list.getAdapter().getClass());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("One column", layout.getText().toString());
        layout.performClick();
        idleFrames();
        assertEquals(HomeRoomX1Adapter.class, list.getAdapter().getClass());
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        // In two columns the screen is recreated (as on rotation): the list keeps its home and mode.
        layout.performClick();
        main = controller.recreate().get();
        idleFrames();
        list = main.findViewById(R.id.id_recyclerView);
        assertEquals(HomeRoomX2Adapter.class, list.getAdapter().getClass());
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("One column", ((TextView) main.findViewById(R.id.id_main_layout_textView)).getText().toString());
    }
}
