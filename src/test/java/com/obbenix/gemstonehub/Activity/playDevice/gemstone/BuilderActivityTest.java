/*
 * One Robolectric test walks from the main screen's home list to the gemstone panel, into the Favs
 * folder's BuilderActivity, and through EditBuilderActivity to add, edit, tune and delete a
 * builder. Results are checked on the list rows, by name and GMEFView colours, and straight from
 * BuilderSqlHelper and BuilderPieceSqlHelper. Each click is followed by a real sleep. After every
 * save the builder list is paused and resumed through its controller rather than handed an
 * activity result. setUp resets and signs in, runs io work in place and starts Picasso's provider.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.inuker.bluetooth.library.bean.BuilderBean;
import com.obbenix.gemstonehub.Activity.main.MainActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder.BuilderActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder.edit.EditBuilderActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.BuilderPieceSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.BuilderSqlHelper;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.widget.GMEFView;
import com.squareup.picasso.PicassoProvider;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home list -> gemstone panel's library folders -> a folder's builders -> the builder editor and back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h720dp") // room for the whole home list
public class BuilderActivityTest {

    @Before
    public void setUp() {
        TuyaHomeSdk.reset();
        // The trampoline scheduler makes io work, such as the SQL reads and writes, finish within
        // the call that started it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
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
    }

    @After
    public void tearDown() {
        // Runs what is left on the main looper while the trampoline io handler is still installed.
        idle();
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click, then the time butterknife's debounce and the editor's 50 ms publish throttle need. */
    private static void click(View view) throws InterruptedException {
        view.performClick();
        idle();
        // 60 ms leaves a margin over the 50 ms throttle named above.
        Thread.sleep(60);
    }

    private static Intent nextStarted(Activity activity, Class<?> expected) {
        // Takes the next started intent off the queue; with nothing started it is null and the
        // check throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The row view of a list, laid out. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Measured and laid out at 1080 wide and at most 4000 tall so the detached list binds
        // rows; an unbound row gives a null holder and a throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static EditBuilderActivity editor(Activity caller) {
        // The editor's result is never passed back; the caller's list is refreshed by pausing and
        // resuming its controller instead.
        return Robolectric.buildActivity(EditBuilderActivity.class, nextStarted(caller, EditBuilderActivity.class)).setup().get();
    }

    /** Lets go of a bar at this value. */
    private static void release(SeekBar bar, int value) {
        // Start tracking, set progress, stop tracking mimics a drag, so code that acts on stop
        // tracking sees the final value.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(value);
        listener.onStopTrackingTouch(bar);
    }

    @Test
    public void buildersOfAFolderAreAddedEditedTunedAndDeleted() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs main-looper work posted with delays up to 100 ms before the home list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView homeList = main.findViewById(R.id.id_recyclerView);
        // The h720dp qualifier gives every home row a view holder; a row without one returns null
        // here and throws.
        for (int i = 0; i < homeList.getAdapter().getItemCount(); i++) {
            View item = homeList.findViewHolderForAdapterPosition(i).itemView;
            if (text(item, R.id.id_item_name_textView).equals("Gemstone light (living room)")) {
                // If no row matches, nothing is started and nextStarted fails.
                item.performClick();
            }
        }
        GmMainActivity panel = Robolectric.buildActivity(GmMainActivity.class, nextStarted(main, GmMainActivity.class)).setup().get();
        View favs = row(panel, R.id.id_recyclerView, 0);
        assertEquals("Favs", text(favs, R.id.id_item_title_textView));
        click(favs);
        // The controller is kept so the builder list can be paused and resumed after each save.
        ActivityController<BuilderActivity> controller = Robolectric.buildActivity(BuilderActivity.class, nextStarted(panel, BuilderActivity.class)).setup();
        BuilderActivity builders = controller.get();
        assertEquals("Favs", ((TextView) builders.findViewById(R.id.id_toolbar_title_textView)).getText().toString());

        // A new builder of two pieces, the first red from the colour library.
        click(builders.findViewById(R.id.id_add_button));
        EditBuilderActivity add = editor(builders);
        ((EditText) add.findViewById(R.id.id_builder_name_editText)).setText("Sunset");
        // The first add makes piece 0 and static colour row 0 paints it red; the second add leaves
        // piece 1 black.
        click(add.findViewById(R.id.add_imageView));
        click(row(add, R.id.id_static_recyclerView, 0));
        click(add.findViewById(R.id.add_imageView));
        click(add.findViewById(R.id.id_save_button));
        // Pausing and resuming makes the list read its builders again.
        controller.pause().resume();
        View sunset = row(builders, R.id.id_recyclerView, 0);
        assertEquals("Sunset", text(sunset, R.id.id_item_name_textView));
        assertEquals(Arrays.asList(Color.RED, Color.BLACK), ((GMEFView) sunset.findViewById(R.id.id_item_efView)).getColors());

        // Opened with its pieces; the second one turns green.
        click(sunset);
        EditBuilderActivity edit = editor(builders);
        // Selecting piece 1, then static colour row 1, turns that piece green.
        click(row(edit, R.id.id_ef_recyclerView, 1));
        click(row(edit, R.id.id_static_recyclerView, 1));
        click(edit.findViewById(R.id.id_save_button));
        controller.pause().resume();
        sunset = row(builders, R.id.id_recyclerView, 0);
        assertEquals(Arrays.asList(Color.RED, Color.GREEN), ((GMEFView) sunset.findViewById(R.id.id_item_efView)).getColors());

        // The bars tune the builder last opened.
        release(builders.findViewById(R.id.id_speed_seekbar), 100);
        release(builders.findViewById(R.id.id_bright_seekbar), 200);
        BuilderSqlHelper builderSql = new BuilderSqlHelper(builders);
        // The builder is read back from library id 1 and is expected to be the only one there.
        BuilderBean saved = builderSql.queryFormLibraryID(1).get(0);
        assertEquals(100, saved.getAnimationSpeed());
        assertEquals(200, saved.getBrightness());

        // A long press asks, then deletes the builder and its pieces.
        sunset.performLongClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        click(DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE));
        // saved.getId() was read before deletion, so the piece table can still be queried for that
        // builder.
        assertTrue(builderSql.queryAll().isEmpty());
        assertTrue(new BuilderPieceSqlHelper(builders).queryFromBuilderId(saved.getId()).isEmpty());
        // The adapter is empty without another resume, so deletion updates the list in place.
        assertEquals(0, ((RecyclerView) builders.findViewById(R.id.id_recyclerView)).getAdapter().getItemCount());
    }
}
