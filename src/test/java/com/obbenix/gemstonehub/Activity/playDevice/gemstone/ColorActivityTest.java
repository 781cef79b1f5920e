/*
 * Drives one light's colour screen under Robolectric and checks what it writes to the device's dp
 * "101", read back through the home SDK's data instance. setUp resets the SDK, logs in, then
 * builds the screen for "gem-light-1", so every test begins on a freshly opened screen. The touch
 * and swatch helpers feed it input, and colourDp reads the result. One test instead starts from
 * the panel and only inspects the intent its static tab fires.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.inuker.bluetooth.library.bean.StaticBean;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.color.ColorActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.editColor.EditColorActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.StaticSqlHelper;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.utils.DisplayUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ColorActivityTest {
    /**
     * Rebuilt in setUp for each test with the deviceId and homeId extras; the touch and swatch
     * helpers look up its views.
     */
    private ColorActivity activity;

    @Before
    public void setUp() {
        // Reset comes before the login, so the login and the screen built below act on a reset
        // SDK.
        TuyaHomeSdk.reset();
        // Both callbacks are empty, so a failed login shows up only through later assertions.
        TuyaHomeSdk.getUserInstance().loginWithEmail("1", "demo@example.com", "demo1234", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        // The same deviceId that colourDp reads, so the screen's output and the assertions meet on
        // one device.
        Intent intent = new Intent().putExtra("deviceId", "gem-light-1").putExtra("homeId", 1001L);
        // setup() runs create, start and resume, so the wheel and the swatch list exist when the
        // helpers look for them.
        activity = Robolectric.buildActivity(ColorActivity.class, intent).setup().get();
    }

    private Object colourDp() {
        // Returns the raw object stored for dp "101"; the tests compare it with hex strings.
        return TuyaHomeSdk.getDataInstance().getDeviceBean("gem-light-1").getDps().get("101");
    }

    /** A move over the wheel at (xDp, yDp) of its 240dp square. */
    private static void touch(Activity activity, int xDp, int yDp) {
        View wheel = activity.findViewById(R.id.id_color_imageView);
        // A lone ACTION_MOVE, with no DOWN before it, is all the tests send. The dp coordinates go
        // through DisplayUtil.dipToPix, so the same point on the wheel is hit at any screen
        // density.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE,
                DisplayUtil.dipToPix(activity, xDp), DisplayUtil.dipToPix(activity, yDp), 0));
    }

    private View swatch(int position) {
        RecyclerView recyclerView = activity.findViewById(R.id.id_recyclerView);
        // RecyclerView returns null for a position with no bound holder, so an unlaid-out swatch
        // fails here with a NullPointerException.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void staticTabOpensColorActivityForTheSameDevice() {
        Intent intent = new Intent().putExtra("deviceId", "gem-light-1").putExtra("homeId", 1001L);
        GmMainActivity main = Robolectric.buildActivity(GmMainActivity.class, intent).setup().get();
        // The click only queues the start; idling the main looper runs posted work before the
        // started intent is read.
        main.findViewById(R.id.id_tabbar_static).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ColorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("gem-light-1", next.getStringExtra("deviceId"));
        // The -1 default makes a missing homeId fail rather than read as some other value.
        assertEquals(1001L, next.getLongExtra("homeId", -1));
    }

    @Test
    public void wheelTouchAndEnabledSwatchPublishTheirColour() throws InterruptedException {
        // The wheel's right-hand side is red; brightness starts full.
        touch(activity, 216, 120);
        // (216, 120) lies on the square's horizontal midline, 96dp right of the centre (120, 120).
        assertEquals("000000ff00000000", colourDp());

        // The second library swatch is enabled green; the model drops a colour sent within 50 ms.
        Thread.sleep(60);
        // Clicked only after the 60 ms sleep, past the 50 ms window; without the sleep the green
        // would be dropped and the dp would keep the wheel's value.
        swatch(1).performClick();
        assertEquals("00000000ff000000", colourDp());
    }

    @Test
    public void touchOutsideTheWheelPublishesNothing() {
        // (240, 10) is on the square's right edge, about 163dp from the centre; (10, -5) is above
        // the square.
        touch(activity, 240, 10);
        touch(activity, 10, -5);
        // Neither touch may change the dp from this value.
        assertEquals("000000ff10000800", colourDp());
    }

    @Test
    public void editingADisabledSwatchEnablesItInTheLibrary() {
        // Swatch 9 is edited here; the last assertion checks that swatch 10 stays disabled, so
        // only the edited one is enabled.
        swatch(9).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditColorActivity.class.getName(), request.intent.getComponent().getClassName());
        // The colour screen asks for the editor with request code 100.
        assertEquals(100, request.requestCode);

        // Built from the exact intent the colour screen sent, so the editor gets the same extras.
        EditColorActivity editor = Robolectric.buildActivity(EditColorActivity.class, request.intent).setup().get();
        touch(editor, 216, 120);
        // The editor publishes its colour live, before anything is saved.
        assertEquals("000000ff00000000", colourDp());
        editor.findViewById(R.id.id_save_button).performClick();
        // Lets butterknife re-enable clicks for the tests that follow.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // Hands the editor's result to the colour screen's onActivityResult; the stored swatch is
        // checked only after this step.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // A new helper reads the store again, so the assertions see what was persisted.
        StaticBean stored = new StaticSqlHelper(activity).queryAll().get(9);
        assertTrue(stored.isEnable());
        assertEquals(255, stored.getRed());
        assertFalse(new StaticSqlHelper(activity).queryAll().get(10).isEnable());
    }
}
