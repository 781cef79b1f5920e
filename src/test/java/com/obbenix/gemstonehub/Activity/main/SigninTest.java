/*
 * Drives sign-in and the main screen's device list under Robolectric against the Tuya SDK's home
 * data, which setUp resets before each test. login walks from Start to Login and taps the button.
 * homeList signs in through the SDK directly and opens MainActivity without those screens. row
 * finds a list row by its displayed name, and dp reads a device's data point from the SDK cache,
 * so a test can check what a click published. IO work runs on a trampoline scheduler, so it
 * finishes before the next test line.
 */
package com.obbenix.gemstonehub.Activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbenix.gemstonehub.Activity.login.LoginActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.GmMainActivity;
import com.obbenix.gemstonehub.Activity.playDevice.lamp.TuyaLampActivity;
import com.obbenix.gemstonehub.Activity.start.StartActivity;
import com.obbenix.gemstonehub.R;
import com.squareup.picasso.PicassoProvider;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Start -> Login -> Main with the stand-in's home, the list's switches and rows, and the
 * gemstone light's power control. The stand-in account demo@example.com / demo1234 (+1) owns the home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h720dp") // room for the whole list
public class SigninTest {

    @Before
    public void setUp() {
        TuyaHomeSdk.reset();
        // With the trampoline handler, work subscribed on Schedulers.io() runs synchronously on
        // the calling thread, so the assertions right after a click already see its effect.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Picasso as the app has it: its provider, which Robolectric does not start by itself.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        // Lets butterknife's debounce re-enable clicks before the next test.
        idle();
        // Undoes the scheduler hook so it does not carry into other test classes.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Runs only the tasks due now. idleFrames also moves the clock forward 100 ms, so delayed
        // posts such as layout passes run as well.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the fragment attach and the list lay out its rows (the next frames). */
    private static void idleFrames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Takes the next started intent from the shadow and fails unless it targets the expected
     * class. Returning it lets the caller build the next activity from the real intent, with its
     * extras.
     */
    private static Intent nextStarted(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static LoginActivity login(String account, String password) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.login_btn).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(start, LoginActivity.class)).setup().get();
        View loginBtn = login.findViewById(R.id.id_login_btn);
        ((EditText) login.findViewById(R.id.id_account_editText)).setText(account);
        // With only the account filled in, the login button stays disabled. It turns enabled once
        // the password is entered too.
        assertFalse(loginBtn.isEnabled());
        ((EditText) login.findViewById(R.id.id_password_editTex)).setText(password);
        assertTrue(loginBtn.isEnabled());
        loginBtn.performClick();
        // Runs whatever the click posted to the main looper, so the caller can check finishing,
        // the next intent or the latest toast.
        idle();
        return login;
    }

    private static RecyclerView homeList() {
        // Signs in with country code "1" as the login screen would, so MainActivity opens with the
        // account's home. onError throws, so a failed sign-in stops the test at once.
        TuyaHomeSdk.getUserInstance().loginWithEmail("1", "demo@example.com", "demo1234", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
                throw new AssertionError(error);
            }
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFrames();
        return main.findViewById(R.id.id_recyclerView);
    }

    /** The row showing the device or group of this name. */
    private static View row(RecyclerView list, String name) {
        // findViewHolderForAdapterPosition only returns holders for rows that are laid out. The
        // class's h720dp qualifier gives the screen enough height for all five rows.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) item.findViewById(R.id.id_item_name_textView)).getText().toString())) {
                return item;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static Object dp(String devId, String dpId) {
        // Reads the SDK's cached data points. Because of the trampoline scheduler, a value
        // published by a click is already here when the next line runs.
        return TuyaHomeSdk.getDataInstance().getDeviceBean(devId).getDps().get(dpId);
    }

    @Test
    public void startLoginMainListsTheHomeWithGroupsFirst() {
        LoginActivity login = login("demo@example.com", "demo1234");
        assertTrue(login.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(login, MainActivity.class)).setup().get();
        idleFrames();

        RecyclerView list = main.findViewById(R.id.id_recyclerView);
        // Casting to BaseQuickAdapter exposes the bound data, so the test checks the item types
        // and not only the row texts.
        List<?> items = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(5, items.size());
        assertTrue(items.get(0) instanceof GroupBean);
        assertEquals("Gemstone lights", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_item_name_textView)).getText().toString());
        assertEquals("Offline", ((TextView) row(list, "Gemstone light (hallway)").findViewById(R.id.id_item_state_textView)).getText().toString());
        // The fifth and last item is an offline device, which shows that offline devices come
        // after the online ones.
        assertFalse(((DeviceBean) items.get(4)).getIsOnline());
    }

    @Test
    public void wrongPasswordStaysOnLoginAndShowsTheError() {
        LoginActivity login = login("demo@example.com", "wrong");
        assertFalse(login.isFinishing());
        // A failed login starts nothing. The toast carries the SDK's error text.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listSwitchPublishesForOnlineDevicesOnly() {
        RecyclerView list = homeList();
        row(list, "Gemstone light (living room)").findViewById(R.id.id_item_switch).performClick();
        // The living-room light's switch turns it off, so dp "20" becomes false. The Desk lamp's
        // switch sets its dp "1" to true.
        assertEquals(false, dp("gem-light-1", "20"));
        row(list, "Desk lamp").findViewById(R.id.id_item_switch).performClick();
        assertEquals(true, dp("lamp-1", "1"));
        row(list, "Gemstone light (hallway)").findViewById(R.id.id_item_switch).performClick();
        // The hallway light is offline, so its click publishes nothing and its stored value stays
        // false.
        assertEquals(false, dp("gem-light-3", "20"));
    }

    @Test
    public void tappingRowsOpensTheirPanels() {
        RecyclerView list = homeList();
        Activity main = (Activity) list.getContext();
        row(list, "Desk lamp").performClick();
        Intent lamp = nextStarted(main, TuyaLampActivity.class);
        assertEquals("lamp-1", lamp.getStringExtra("deviceId"));
        // A default of -1 makes a missing homeId extra fail instead of passing.
        assertEquals(1001L, lamp.getLongExtra("homeId", -1));
        row(list, "Gemstone light (bedroom)").performClick();
        Intent gem = nextStarted(main, GmMainActivity.class);
        assertEquals("gem-light-2", gem.getStringExtra("deviceId"));
        assertEquals(1001L, gem.getLongExtra("homeId", -1));
        row(list, "Gemstone lights").performClick();
        // A group row also opens GmMainActivity, but it passes groupId instead of deviceId.
        assertEquals(2001L, nextStarted(main, GmMainActivity.class).getLongExtra("groupId", -1));
    }

    @Test
    public void gmMainPowerControlSwitchesAnOffLightOn() {
        // Called only for its sign-in and home loading; the returned list is not used.
        // GmMainActivity then looks the device up by the deviceId extra.
        homeList();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GmMainActivity.class)
                .putExtra("deviceId", "gem-light-2").putExtra("homeId", 1001L);
        GmMainActivity gm = Robolectric.buildActivity(GmMainActivity.class, intent).setup().get();
        assertEquals("Gemstone light (bedroom)", ((TextView) gm.findViewById(R.id.id_toolbar_title_textView)).getText().toString());
        // The bedroom light is online but off, so the off-light layout shows and the offline one
        // stays hidden.
        assertEquals(View.VISIBLE, gm.findViewById(R.id.offLight_layout).getVisibility());
        assertEquals(View.GONE, gm.findViewById(R.id.offline_layout).getVisibility());

        gm.findViewById(R.id.offLight_imageView).performClick();
        // Tapping the off-light image publishes true to dp "20" and hides the off-light layout.
        assertEquals(true, dp("gem-light-2", "20"));
        assertEquals(View.GONE, gm.findViewById(R.id.offLight_layout).getVisibility());
    }
}
