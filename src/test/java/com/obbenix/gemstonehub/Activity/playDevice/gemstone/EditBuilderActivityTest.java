/*
 * Exercises the builder editor: naming a builder, adding coloured pieces, saving it, and reopening
 * it to edit, with the results read back through the builder and piece SQL helpers. open builds
 * the screen from a BuilderBean plus deviceId, chip and "Builder" extras. click performs a click,
 * drains the main looper and sleeps 60 ms, so the next publish clears the model's 50 ms window.
 * Chosen colours are checked both on dp "101" of "gem-light-1" and in the stored pieces.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.inuker.bluetooth.library.bean.BuilderBean;
import com.inuker.bluetooth.library.bean.BuilderPieceBean;
import com.inuker.bluetooth.library.bean.StaticBean;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder.edit.EditBuilderActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.BuilderPieceSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.BuilderSqlHelper;
import com.obbenix.gemstonehub.R;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditBuilderActivityTest {

    @Before
    public void setUp() {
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

    /**
     * A new BuilderBean opens the editor for a builder not yet stored; a saved bean with its
     * pieces attached reopens it for editing.
     */
    private static EditBuilderActivity open(BuilderBean bean) {
        Intent intent = new Intent().putExtra("builderBean", bean).putExtra("deviceId", "gem-light-1")
                .putExtra("chip", 5).putExtra("Builder", "Builder");
        return Robolectric.buildActivity(EditBuilderActivity.class, intent).setup().get();
    }

    /** A click, then the time the next click and publish need (the model drops a colour sent within 50 ms). */
    private static void click(EditBuilderActivity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        // Idling first runs the work the click posted, and only then does the sleep start.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(60);
    }

    @Test
    public void newBuilderIsSavedWithItsPiecesAndAnEditedOneIsUpdated() throws InterruptedException {
        EditBuilderActivity activity = open(new BuilderBean());
        ((EditText) activity.findViewById(R.id.id_builder_name_editText)).setText("Sunset");
        // Adds the first piece; the library click below relies on the new piece being the chosen
        // one.
        click(activity, R.id.add_imageView);
        // The new piece is chosen: the library's first swatch (red) colours it, live.
        RecyclerView library = activity.findViewById(R.id.id_static_recyclerView);
        // Position 0 of the library list is the red swatch; clicking it colours the chosen piece
        // and publishes at once.
        library.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("000000ff00000000", TuyaHomeSdk.getDataInstance().getDeviceBean("gem-light-1").getDps().get("101"));
        // A second, uncoloured piece, so two pieces are saved and only the first is red.
        click(activity, R.id.add_imageView);
        click(activity, R.id.id_save_button);
        // isFinishing shows that the save passed validation and closed the editor.
        assertTrue(activity.isFinishing());

        BuilderSqlHelper builders = new BuilderSqlHelper(RuntimeEnvironment.getApplication());
        BuilderPieceSqlHelper pieces = new BuilderPieceSqlHelper(RuntimeEnvironment.getApplication());
        // queryFormIDMax returns the builder with the highest id, which is the one just saved,
        // since the store starts empty in this test.
        BuilderBean saved = builders.queryFormIDMax();
        assertEquals("Sunset", saved.getBuilderName());
        List<BuilderPieceBean> savedPieces = pieces.queryFromBuilderId(saved.getId());
        assertEquals(2, savedPieces.size());
        assertEquals(255, savedPieces.get(0).getRed());

        // Reopened with its pieces, renamed and given a third piece.
        saved.getPieceBeans().addAll(savedPieces);
        // The two saved pieces are attached by hand before reopening, so the editor shows them and
        // the add below makes three.
        EditBuilderActivity edit = open(saved);
        ((EditText) edit.findViewById(R.id.id_builder_name_editText)).setText("Dusk");
        click(edit, R.id.add_imageView);
        // A long press on the first piece (held, then let go) opens the colour editor, whose blue
        // comes back to that piece.
        View piece = ((RecyclerView) edit.findViewById(R.id.id_ef_recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        // DOWN and UP share one down time, so together they form a single gesture.
        long down = SystemClock.uptimeMillis();
        piece.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Advancing the looper a full second after the DOWN lets the long-press timeout fire
        // before the UP is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        piece.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(edit).getNextStartedActivity();
        // The piece's colour travels in the started intent under "color"; the test turns it blue
        // by hand instead of driving the editor screen.
        StaticBean blue = (StaticBean) editor.getSerializableExtra("color");
        blue.setRed(0);
        blue.setBlue(255);
        // Returning the changed bean as the result is what applies blue to the first piece.
        shadowOf(edit).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("color", blue));
        click(edit, R.id.id_save_button);
        // Still one builder: saving an existing bean updates its row instead of inserting another.
        assertEquals(1, builders.queryAll().size());
        assertEquals("Dusk", builders.queryForID(saved.getId()).getBuilderName());
        // Three pieces: the two saved ones plus the one added after reopening.
        assertEquals(3, pieces.queryFromBuilderId(saved.getId()).size());
        assertEquals(255, pieces.queryFromBuilderId(saved.getId()).get(0).getBlue());
    }

    @Test
    public void anEmptyNameAndAnEleventhPieceAreRefused() throws InterruptedException {
        EditBuilderActivity activity = open(new BuilderBean());
        // Saving with the name field untouched is refused with a toast, and nothing is stored.
        click(activity, R.id.id_save_button);
        assertEquals("Must name the builder", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(new BuilderSqlHelper(activity).queryAll().isEmpty());

        // Eleven adds against a limit of 10: the last add is refused, which leaves 10 pieces in
        // the list.
        for (int i = 0; i < 11; i++) {
            click(activity, R.id.add_imageView);
        }
        assertEquals("You can't add more than 10 colors", ShadowToast.getTextOfLatestToast());
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.id_ef_recyclerView)).getAdapter().getItemCount());
    }
}
