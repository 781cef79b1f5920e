/*
 * Checks the settings page end to end: setUp signs in and builds MainActivity, and settings walks
 * home row, then panel, then the given button, building each started activity from its recorded
 * intent. The home and panel controllers stay in fields so tests can later stop and restart them
 * and see whether each screen shows the change on its return. Dialogs are found through
 * ShadowDialog and driven through Material Dialogs' input and action helpers, with idle after each
 * click so posted work has run.
 */
package com.obbenix.gemstonehub.Activity.playDevice.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.obbenix.gemstonehub.Activity.main.MainActivity;
import com.obbenix.gemstonehub.R;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings page opened from the device panels (home list -> panel -> more or settings gear):
 * rename shows on the panel and in the home list, remove goes back to a home list without it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h720dp")
public class TuyaSettingsTest {
    /**
     * Built in setUp and kept as a controller so tests can pause, stop and restart the home
     * screen.
     */
    private ActivityController<MainActivity> main;
    /**
     * Set by settings(); null until a test calls it.
     */
    private ActivityController<? extends Activity> panel;

    @Before
    public void setUp() {
        TuyaHomeSdk.reset();
        Robolectric.setupContentProvider(PicassoProvider.class);
        TuyaHomeSdk.getUserInstance().loginWithEmail("1", "demo@example.com", "demo1234", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
                throw new AssertionError(error);
            }
        });
        main = home();
    }

    @After
    public void tearDown() {
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every click is followed by idle, so work posted by the click has run before the next step.
     */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static ActivityController<MainActivity> home() {
        return home(Robolectric.buildActivity(MainActivity.class));
    }

    /**
     * Runs create, start and resume, then advances the looper 100 ms so delayed work from setup
     * has run.
     */
    private static ActivityController<MainActivity> home(ActivityController<MainActivity> controller) {
        controller.setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }

    private static RecyclerView list(Activity home) {
        return home.findViewById(R.id.id_recyclerView);
    }

    /** The home list's row of this name, or null. */
    private static View row(RecyclerView list, String name) {
        // RecyclerView binds view holders only during layout, so the list is measured and laid out
        // on each call. That also picks up renamed or removed rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) item.findViewById(R.id.id_item_name_textView)).getText().toString())) {
                return item;
            }
        }
        // A null result lets a test assert that a row is gone.
        return null;
    }

    private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails fast if the click started a different screen than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /** Home list row -> its panel -> the panel's button with this id -> the settings page. */
    private TuyaSettingsActivity settings(String name, int button) throws ClassNotFoundException {
        click(row(list(main.get()), name));
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // The panel class depends on the row: the group row and the lamp row open different
        // panels, with different settings buttons.
        panel = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        idle();
        click(panel.get().findViewById(button));
        return started(panel.get(), TuyaSettingsActivity.class).get();
    }

    private static View settingsRow(TuyaSettingsActivity settings, int position) {
        RecyclerView list = settings.findViewById(R.id.id_recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static MaterialDialog dialog() {
        // The dialog opened most recently, cast so the Material Dialogs helpers can reach its
        // field and buttons.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static void rename(TuyaSettingsActivity settings, String name) {
        // Row 0 of the settings list is the name row; clicking it opens the rename input dialog.
        click(settingsRow(settings, 0));
        DialogInputExtKt.getInputField(dialog()).setText(name);
        click(DialogActionExtKt.getActionButton(dialog(), WhichButton.POSITIVE));
    }

    private static String nameRow(TuyaSettingsActivity settings) {
        // The name row shows the current name in its message text.
        return ((TextView) settingsRow(settings, 0).findViewById(R.id.id_item_message_textView)).getText().toString();
    }

    @Test
    public void renamingAGroupShowsOnItsPanelAndInTheHomeList() throws ClassNotFoundException {
        TuyaSettingsActivity settings = settings("Gemstone lights", R.id.id_settings);
        assertEquals("Gemstone lights", nameRow(settings));
        rename(settings, "Party lights");
        assertEquals("Party lights", nameRow(settings));

        // The panel is stopped and started again while home stays stopped. The title shows the new
        // name only if the panel reads it on return.
        main.pause().stop();
        panel.pause().stop().restart().start().resume();
        assertEquals("Party lights", ((TextView) panel.get().findViewById(R.id.id_toolbar_title_textView)).getText().toString());
        // The home screen restarts last, and its list must then hold the new name.
        main.restart().start().resume();
        assertNotNull(row(list(main.get()), "Party lights"));
    }

    @Test
    public void anEmptyNameIsRefused() throws ClassNotFoundException {
        TuyaSettingsActivity settings = settings("Desk lamp", R.id.id_more_button);
        // A name of a single space is treated as empty: a toast is shown and the name row keeps
        // the old name.
        rename(settings, " ");
        assertEquals("The name cannot be empty", ShadowToast.getTextOfLatestToast());
        assertEquals("Desk lamp", nameRow(settings));
    }

    @Test
    public void removingTheLampGoesBackToAHomeListWithoutIt() throws ClassNotFoundException {
        TuyaSettingsActivity settings = settings("Desk lamp", R.id.id_more_button);
        // Row 1 is the remove row; the positive button confirms the removal.
        click(settingsRow(settings, 1));
        click(DialogActionExtKt.getActionButton(dialog(), WhichButton.POSITIVE));

        Intent back = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP sends the user back to the existing home screen instead of opening a new one
        // on the stack.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The same home activity is checked, so its list must have dropped the lamp without being
        // rebuilt.
        assertNull(row(list(main.get()), "Desk lamp"));
        assertEquals(4, list(main.get()).getAdapter().getItemCount());
    }
}
