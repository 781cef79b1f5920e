/*
 * Covers one light's timer screens end to end. They are the list reached from the panel's timer
 * tab; the edit screen, whose rows set the name, mode, on and off times and repeat days; and the
 * folder, builder and custom pickers that feed the mode row. row lays a list out before reading
 * it, open builds whichever screen the caller started last, and back passes a finished screen's
 * result to its caller, so each step runs in the order the app would. Data is seeded and checked
 * through the builder, piece, custom and timer SQL helpers, and nextDate works out the date a
 * one-off timer should show.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.inuker.bluetooth.library.bean.BuilderBean;
import com.inuker.bluetooth.library.bean.BuilderPieceBean;
import com.inuker.bluetooth.library.bean.TimerBean;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.custom.edit.CustomEditActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.BuilderPieceSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.BuilderSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.CustomSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.TimerSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.GMTimerActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.custom.GMTimerCustomActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.edit.GMTimerEditActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.folder.GMTimerBuilderActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.folder.GMTimerFolderActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.GMEFView;
import com.obbenix.gemstonehub.widget.SwitchView.SwitchView;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GMTimerTest {

    @Before
    public void setUp() {
        // The same reset and login as the other panel tests, with callbacks that ignore the
        // outcome.
        TuyaHomeSdk.reset();
        TuyaHomeSdk.getUserInstance().loginWithEmail("1", "demo@example.com", "demo1234", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
    }

    private static void click(View view) {
        view.performClick();
        // Idling after each click lets dialogs, adapter updates and screen starts finish before
        // the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view of a screen's list, laid out. */
    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.id_recyclerView);
        // A list in a test is not laid out by itself, so it is measured 1080 px wide and up to
        // 6000 px tall; the tall bound gives every row the tests read, up to position 9, a view
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Starts the screen the caller opened last, for a result when it asked for one. */
    private static <T extends Activity> T open(Activity caller, Class<T> type, boolean forResult) {
        // forResult chooses between Robolectric's queue of intents started for a result and its
        // queue of plain starts.
        Intent intent = forResult ? shadowOf(caller).getNextStartedActivityForResult().intent : shadowOf(caller).getNextStartedActivity();
        // Checking the class first makes a wrong screen fail with a readable message instead of a
        // cast error later.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void back(Activity caller, Activity screen) {
        // Delivers the screen's result code and data to the caller's onActivityResult, matched by
        // the intent that started the screen; it must follow the click that sets the screen's
        // result.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void pickTime(GMTimerEditActivity editor, int row, int hour, int minute) {
        // Clicking a time row opens a TimePickerDialog; updateTime sets the hour and minute as if
        // they had been picked, and the positive button confirms them.
        click(row(editor, row));
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The mode row's choice: 0 builder, 1 custom. */
    private static void pickMode(GMTimerEditActivity editor, int choice) {
        // The mode row is at position 3; its radio button opens a list dialog of modes.
        click(row(editor, 3).findViewById(R.id.id_item_timer_radioButton));
        RecyclerView modes = DialogListExtKt.getRecyclerView((MaterialDialog) ShadowDialog.getLatestDialog());
        // The dialog's own list also needs an explicit measure and layout, bounded at 2000 px,
        // before its rows can be clicked.
        modes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        modes.layout(0, 0, 1080, modes.getMeasuredHeight());
        click(modes.findViewHolderForAdapterPosition(choice).itemView);
    }

    /** The month and day a one-off timer at hh:mm runs next: today, or tomorrow once that time has passed. */
    private static String nextDate(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Compares minutes since midnight. At 09:00 now, 540 exceeds 7*60+30 = 450, so the date
        // moves to tomorrow; at exactly 07:30 the two are equal and today is kept.
        if (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE) > hour * 60 + minute) {
            calendar.add(Calendar.DATE, 1);
        }
        // Calendar.MONTH counts from 0, hence the + 1 to match the month the screen shows.
        return String.format("%02d-%02d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void aTimerWithABuilderIsAddedFromThePanelAndEditedToAOneOffDate() {
        // A builder with one red piece in the library's Favs folder.
        BuilderBean sunset = new BuilderBean();
        // Library id 1 ties this builder to the first folder row, which is checked below.
        sunset.setFormLibraryId(1);
        sunset.setBuilderName("Sunset");
        sunset.setAnimation(3);
        new BuilderSqlHelper(RuntimeEnvironment.getApplication()).insert(sunset);
        // The builder's id is read back with queryFormIDMax right after the insert and then used
        // to link the piece.
        BuilderPieceBean red = new BuilderPieceBean(new BuilderSqlHelper(RuntimeEnvironment.getApplication()).queryFormIDMax().getId());
        red.setRed(255);
        new BuilderPieceSqlHelper(RuntimeEnvironment.getApplication()).insert(red);

        GmMainActivity panel = Robolectric.buildActivity(GmMainActivity.class,
                new Intent().putExtra("deviceId", "gem-light-1").putExtra("homeId", 1001L)).setup().get();
        click(panel.findViewById(R.id.id_tabbar_timer));
        // The timer tab starts the list screen; its controller is kept so the list can later be
        // paused and resumed.
        Intent listIntent = shadowOf(panel).getNextStartedActivity();
        ActivityController<GMTimerActivity> listController = Robolectric.buildActivity(GMTimerActivity.class, listIntent).setup();
        GMTimerActivity list = listController.get();

        click(list.findViewById(R.id.id_add_button));
        GMTimerEditActivity editor = open(list, GMTimerEditActivity.class, false);
        // Row 1 holds the name; its input dialog gets the text, and the positive button confirms
        // it.
        click(row(editor, 1));
        DialogInputExtKt.getInputField((MaterialDialog) ShadowDialog.getLatestDialog()).setText("Wake up");
        click(DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE));

        // Mode: builder -> the Favs folder -> Sunset.
        pickMode(editor, 0);
        // Both pickers are started for a result, so the choice flows back from the builder list to
        // the folder screen and then to the editor.
        GMTimerFolderActivity folders = open(editor, GMTimerFolderActivity.class, true);
        assertEquals("Favs", text(row(folders, 0), R.id.id_item_title_textView));
        click(row(folders, 0));
        GMTimerBuilderActivity builders = open(folders, GMTimerBuilderActivity.class, true);
        assertEquals("Sunset", text(row(builders, 0), R.id.id_item_title_textView));
        click(row(builders, 0));
        // The order matters: the builder list's result reaches the folder screen, which then
        // finishes and must itself be passed back to the editor.
        back(folders, builders);
        assertTrue(folders.isFinishing());
        back(editor, folders);
        // With a builder chosen, the mode row shows its builder layout and a colour strip holding
        // one colour, for the one red piece.
        assertEquals(View.VISIBLE, row(editor, 3).findViewById(R.id.id_item_builder_layout).getVisibility());
        assertEquals(1, ((GMEFView) row(editor, 3).findViewById(R.id.id_item_efView)).getColors().size());

        // Row 5 is set to ON at 07:30 and row 6 to OFF at 08:15.
        pickTime(editor, 5, 7, 30);
        pickTime(editor, 6, 8, 15);
        assertEquals("07:30", text(row(editor, 5), R.id.id_item_message_textView));
        // A repeating timer's ON and OFF rows show their selector.
        assertEquals(View.VISIBLE, row(editor, 5).findViewById(R.id.id_item_radioGrop).getVisibility());
        assertEquals(View.VISIBLE, row(editor, 6).findViewById(R.id.id_item_radioGrop).getVisibility());
        // Row 9 holds the weekday checkboxes; ticking Monday and Wednesday drives its Repeat
        // summary.
        click(row(editor, 9).findViewById(R.id.monday_checkbox));
        click(row(editor, 9).findViewById(R.id.wednesday_checkbox));
        assertEquals("Repeat:Mon Wed", text(row(editor, 9), R.id.timing_week_TextView));
        click(editor.findViewById(R.id.id_save_button));
        assertTrue(editor.isFinishing());

        // The test relies on a pause and resume to make the list show the timer the editor saved.
        listController.pause().resume();
        assertEquals("Wake up", text(row(list, 0), R.id.id_item_title_textView));
        assertEquals("ON 07:30  OFF 08:15  Mon Wed", text(row(list, 0), R.id.id_item_message_textView));

        // Edited: a custom saved on the panel's custom page replaces the builder, and the repeat
        // switch off makes it a one-off on the times' next dates.
        click(panel.findViewById(R.id.id_tabbar_custom));
        // The custom tab opens the custom editor; saving asks for a name in a dialog, which stores
        // one custom named Reds.
        CustomEditActivity custom = open(panel, CustomEditActivity.class, false);
        click(custom.findViewById(R.id.id_save_button));
        DialogInputExtKt.getInputField((MaterialDialog) ShadowDialog.getLatestDialog()).setText("Reds");
        click(DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE));
        // Clicking the list row opens the editor on the stored timer.
        click(row(list, 0));
        GMTimerEditActivity edit = open(list, GMTimerEditActivity.class, false);
        // Choice 1 switches the mode to custom, which starts the custom picker for a result.
        pickMode(edit, 1);
        GMTimerCustomActivity customs = open(edit, GMTimerCustomActivity.class, true);
        assertEquals("Reds", text(row(customs, 0), R.id.id_item_title_textView));
        click(row(customs, 0));
        back(edit, customs);
        assertEquals(View.VISIBLE, row(edit, 3).findViewById(R.id.id_item_custom_layout).getVisibility());
        // Repeat starts on because weekdays were set; switching it off hides row 9 and puts a date
        // before the time in row 5.
        assertTrue(((SwitchView) row(edit, 8).findViewById(R.id.id_item_repeat_switchView)).isChecked());
        click(row(edit, 8).findViewById(R.id.id_item_repeat_switchView));
        assertFalse(((SwitchView) row(edit, 8).findViewById(R.id.id_item_repeat_switchView)).isChecked());
        assertEquals(View.GONE, row(edit, 9).getVisibility());
        assertEquals(nextDate(7, 30) + " 07:30", text(row(edit, 5), R.id.id_item_message_textView));
        click(edit.findViewById(R.id.id_save_button));
        listController.pause().resume();
        // Still one timer, now linked to the custom: the first stored custom's id must equal the
        // timer's customId.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.id_recyclerView)).getAdapter().getItemCount());
        assertEquals(new CustomSqlHelper(list).queryAll().get(0).getId(), new TimerSqlHelper(list).queryFor("gem-light-1", -1).get(0).getCustomId());
        assertEquals("ON " + nextDate(7, 30) + " 07:30  OFF " + nextDate(8, 15) + " 08:15",
                text(row(list, 0), R.id.id_item_message_textView));

        // The timers are the light's own: the bedroom light has none.
        GMTimerActivity other = Robolectric.buildActivity(GMTimerActivity.class, new Intent().putExtra("deviceId", "gem-light-2")).setup().get();
        // This list is built with a deviceId only, for a light that has no stored timers.
        assertEquals(0, ((RecyclerView) other.findViewById(R.id.id_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void savingWithoutANameOrWithoutABuilderOrCustomIsRefused() {
        // A bare bean with only a device id opens the editor as a new timer.
        TimerBean bean = new TimerBean();
        bean.setDeviceId("gem-light-1");
        GMTimerEditActivity editor = Robolectric.buildActivity(GMTimerEditActivity.class, new Intent().putExtra("timerBean", bean)).setup().get();
        // The name is checked before the mode: with neither set, the name toast is the one that
        // appears.
        click(editor.findViewById(R.id.id_save_button));
        assertEquals("Must name the timer", ShadowToast.getTextOfLatestToast());

        click(row(editor, 1));
        DialogInputExtKt.getInputField((MaterialDialog) ShadowDialog.getLatestDialog()).setText("Night");
        click(DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE));
        click(editor.findViewById(R.id.id_save_button));
        assertEquals("Must choose a builder or custom", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // Both refused saves leave the timer store empty for this light.
        assertTrue(new TimerSqlHelper(editor).queryFor("gem-light-1", -1).isEmpty());

        // A stored timer whose builder was deleted opens with no builder or custom chosen.
        BuilderSqlHelper builders = new BuilderSqlHelper(editor);
        // An empty builder is inserted only to get an id; deleting it after the timer is stored
        // leaves the timer pointing at a builder that no longer exists.
        builders.insert(new BuilderBean());
        bean.setName("Dawn Run");
        bean.setTimerType(1);
        bean.setBuilderId(builders.queryFormIDMax().getId());
        new TimerSqlHelper(editor).insert(bean);
        builders.delete(bean.getBuilderId());
        GMTimerEditActivity stored = Robolectric.buildActivity(GMTimerEditActivity.class,
                new Intent().putExtra("timerBean", new TimerSqlHelper(editor).queryFor("gem-light-1", -1).get(0))).setup().get();
        assertEquals("Dawn Run", text(row(stored, 1), R.id.id_item_message_textView));
        // The radio is unchecked and the builder layout is hidden, and the save below is refused
        // as though nothing had been chosen.
        assertFalse(((RadioButton) row(stored, 3).findViewById(R.id.id_item_timer_radioButton)).isChecked());
        assertEquals(View.GONE, row(stored, 3).findViewById(R.id.id_item_builder_layout).getVisibility());
        click(stored.findViewById(R.id.id_save_button));
        assertEquals("Must choose a builder or custom", ShadowToast.getTextOfLatestToast());
        assertFalse(stored.isFinishing());
    }
}
