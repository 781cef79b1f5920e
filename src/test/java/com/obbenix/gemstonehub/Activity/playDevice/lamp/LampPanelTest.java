/*
 * Drives a device panel under Robolectric the way a user reaches it: setUp signs in to the Tuya
 * home SDK, and openFromHomeList builds MainActivity, clicks the named row and builds whichever
 * activity that click started. Each test then touches the panel's views (colour wheel, swatches,
 * seek bars, light icon) and reads the lamp's data points back through dp. Every assertion
 * therefore checks what the panel wrote into the SDK's device bean for "lamp-1". Work posted to
 * the main looper runs only when idle or idleFor drains it, so clicks that post work are followed
 * by idle.
 */
package com.obbenix.gemstonehub.Activity.playDevice.lamp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obbenix.gemstonehub.Activity.main.MainActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.utils.DisplayUtil;
import com.squareup.picasso.PicassoProvider;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The lamp panel opened from the home list: its colour and white pages publish to the stand-in
 * lamp (Tuya's light data points "1" to "5") and show its values when they open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h720dp")
public class LampPanelTest {

    @Before
    public void setUp() {
        // Called before the sign-in, so each test starts from the SDK state reset leaves rather
        // than what the previous test published.
        TuyaHomeSdk.reset();
        // Picasso.get() takes its context from PicassoProvider, so the provider is set up before
        // any activity loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The callbacks run on the calling thread, so the sign-in is over when this returns, and
        // onError's AssertionError fails the test here in setUp.
        TuyaHomeSdk.getUserInstance().loginWithEmail("1", "demo@example.com", "demo1234", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
                throw new AssertionError(error);
            }
        });
    }

    @After
    public void tearDown() {
        // Lets butterknife's debounce re-enable clicks before the next test.
        idle();
    }

    /**
     * Runs only tasks already due on the main looper; delayed tasks need idleFor, as
     * openFromHomeList uses.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The panel the home list opens for the row of this name. */
    static Activity openFromHomeList(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the looper clock 100 ms so delayed work posted during setup has run before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = main.findViewById(R.id.id_recyclerView);
        // Rows are matched by their name text; this needs the rows up to the match to be bound, or
        // findViewHolderForAdapterPosition gives null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) item.findViewById(R.id.id_item_name_textView)).getText().toString())) {
                item.performClick();
                // Robolectric only records the started intent, so the panel is built from it by
                // hand, whatever class the row chose.
                Intent intent = shadowOf(main).getNextStartedActivity();
                try {
                    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                    Activity panel = Robolectric.buildActivity(type, intent).setup().get();
                    idle();
                    return panel;
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // Reached only when no row's name text equals name.
        throw new AssertionError("no row " + name);
    }

    private static Object dp(String id) {
        // Returns the stored value as an Object, so tests compare with the exact type: Boolean for
        // "1", Integer for "3" and "4", String for "2" and "5".
        return TuyaHomeSdk.getDataInstance().getDeviceBean("lamp-1").getDps().get(id);
    }

    /** A touch dragged to the right-hand end of a seek bar. */
    private static void drag(View seekBar) {
        // A 1000 px exact width and a layout give the bar a real size. Without them, touch
        // positions would not map to progress.
        seekBar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        seekBar.layout(0, 0, 1000, seekBar.getMeasuredHeight());
        long t = SystemClock.uptimeMillis();
        // Down at x 500, then move and up at x 999, one pixel inside the right edge, so progress
        // ends at the top of the range; the tests expect 255.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 5, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 999, 5, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 999, 5, 0));
    }

    @Test
    public void colourPageWheelAndSwatchPublishTheColour() {
        Activity lamp = openFromHomeList("Desk lamp");
        // The page opens on the lamp's colour: full saturation and brightness.
        assertEquals(255, ((SeekBar) lamp.findViewById(R.id.id_bright_seekbar)).getProgress());

        View wheel = lamp.findViewById(R.id.touch_color_imageView);
        // Positions in dp are turned to pixels so the touch lands on the same spot of the wheel at
        // any density.
        float x = DisplayUtil.dipToPix(lamp, 216), y = DisplayUtil.dipToPix(lamp, 120);
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        // The wheel's right-hand side is red (hue 0); the marker moves there.
        assertEquals("colour", dp("2"));
        assertEquals("ff00000000ffff", dp("5"));
        // The marker is placed 12 dp left of the touch point; 0.5 allows for rounding of the pixel
        // values.
        assertEquals(x - DisplayUtil.dipToPix(lamp, 12), lamp.findViewById(R.id.selected_ImageView).getTranslationX(), 0.5f);

        // The second swatch is green (hue 120).
        RecyclerView swatches = lamp.findViewById(R.id.id_recyclerView);
        // The swatch row is clicked directly; no layout is needed because the list is already laid
        // out on screen.
        swatches.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("00ff000078ffff", dp("5"));
    }

    @Test
    public void whitePagePublishesTemperatureAndBrightness() {
        Activity lamp = openFromHomeList("Desk lamp");
        ((BottomNavigationView) lamp.findViewById(R.id.id_nav_buttom)).setSelectedItemId(R.id.id_nav_white);
        // Lets the page switch finish before the seek bars are read.
        idle();
        SeekBar temp = lamp.findViewById(R.id.id_temp_seekBar);
        SeekBar bright = lamp.findViewById(R.id.id_bright_seekbar);
        // These starting positions come from the lamp's current data points when the white page
        // opens.
        assertEquals(128, temp.getProgress());
        assertEquals(153, bright.getProgress());

        drag(temp);
        assertEquals(255, dp("4"));
        drag(bright);
        assertEquals(255, dp("3"));
        // Moving either white-page bar also sets the mode point to "white".
        assertEquals("white", dp("2"));
    }

    @Test
    public void lightIconSwitchesTheLampOnAndOff() {
        Activity lamp = openFromHomeList("Desk lamp");
        // The switched-off overlay shows while the lamp is off, before any click.
        assertEquals(View.VISIBLE, lamp.findViewById(R.id.offLight_layout).getVisibility());
        lamp.findViewById(R.id.light_icon).performClick();
        assertEquals(true, dp("1"));
        assertEquals(View.GONE, lamp.findViewById(R.id.offLight_layout).getVisibility());
        // Lets the click debounce re-enable clicks, so the second tap on the icon is not dropped.
        idle();
        lamp.findViewById(R.id.light_icon).performClick();
        assertEquals(false, dp("1"));
        assertEquals(View.VISIBLE, lamp.findViewById(R.id.offLight_layout).getVisibility());

        // A tap on the switched-off panel, over the wheel, does not reach the wheel.
        Object colour = dp("5");
        int[] at = new int[2];
        // Window coordinates of the wheel, so the tap can be sent through the decor view at the
        // same spot the wheel test used.
        lamp.findViewById(R.id.touch_color_imageView).getLocationInWindow(at);
        float x = at[0] + DisplayUtil.dipToPix(lamp, 216), y = at[1] + DisplayUtil.dipToPix(lamp, 120);
        // Dispatching from the decor view lets the visible overlay take the touch before the wheel
        // would.
        lamp.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        lamp.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        // The colour point is unchanged, so the wheel published nothing.
        assertEquals(colour, dp("5"));
    }
}
