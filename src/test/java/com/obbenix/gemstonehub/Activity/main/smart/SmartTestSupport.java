/*
 * Helpers statically imported by the Smart tab tests, and setUp must run before any of the others.
 * setUp resets TuyaHomeSdk, signs in, runs io work in place, and starts Picasso's provider. start
 * builds activities and keeps their controllers, so back and resume can later pause and resume
 * them. open and back carry an intent forward and a result back between a screen and the caller
 * that opened it for a result. kept and scenes write and read scenes for HOME through the scene
 * manager and need its callbacks to fire before the call returns.
 */
package com.obbenix.gemstonehub.Activity.main.smart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.obbenix.gemstonehub.Activity.main.smart.action.device.SmartActionDeviceActivity;
import com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpList.DeviceActionDpActivity;
import com.google.android.material.tabs.TabLayout;
import com.obbenix.gemstonehub.Activity.main.MainActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseActivity;
import com.squareup.picasso.PicassoProvider;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Shared steps of the Smart tab tests: a signed-in stand-in, io work on the test thread, Picasso's
 * provider, the main screen on its Smart tab, and clicks through screens and dialogs.
 */
final class SmartTestSupport {
    /**
     * The home id under which every scene is created and listed, and the id the editor is expected
     * to receive.
     */
    static final long HOME = 1001;

    static void setUp() {
        TuyaHomeSdk.reset();
        TuyaHomeSdk.getUserInstance().loginWithEmail("1", "demo@example.com", "demo1234", new ILoginCallback() {
            @Override public void onSuccess(User user) { }
            @Override public void onError(String code, String error) { throw new AssertionError(error); }
        });
        // The trampoline scheduler runs io work on the calling thread, so work subscribed on io
        // finishes inside the call that started it. Tests undo this with RxJavaPlugins.reset.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Picasso as the app has it: its provider, which Robolectric does not start by itself.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Weak keys let finished activities be collected. Only activities built through start have an
     * entry, so back or resume on any other activity would hit a null controller.
     */
    private static final Map<Activity, ActivityController<?>> controllers = new WeakHashMap<>();

    /** The main screen, signed in, with its Smart tab selected. */
    static BaseActivity host() {
        MainActivity host = start(MainActivity.class, intent(MainActivity.class));
        ((TabLayout) host.findViewById(R.id.id_main_tabLayout)).getTabAt(1).select();
        // Runs what the tab switch queued on the main looper, so page() can find the Smart
        // fragments' views.
        idle();
        return host;
    }

    static void idle() {
        // Robolectric's paused main looper runs queued messages only when idled, so every helper
        // that acts on the UI calls this afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, postCreate and resume and makes it
        // visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        T activity = controller.get();
        idle();
        return activity;
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    static void click(View view) {
        // performClick only runs the click listener, and the idle that follows runs anything the
        // listener posted.
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The row view of a list, laid out. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView that is not attached has no view holders until measured and laid out.
        // 1080 pixels wide, exactly, and at most 4000 tall lets it bind its rows. A row that still
        // gets no holder makes findViewHolderForAdapterPosition return null and this line throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static MaterialDialog dialog() {
        // The cast fails if the latest dialog is not a MaterialDialog.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps a row of the latest list dialog. */
    static void pick(int position) {
        click(row(DialogListExtKt.getRecyclerView(dialog()), position));
    }

    static void confirm() {
        click(DialogActionExtKt.getActionButton(dialog(), WhichButton.POSITIVE));
    }

    /** Starts, as its caller asked, the screen the caller opened last for a result. */
    static <T extends Activity> T open(Activity caller, Class<T> type) {
        // Each call takes one entry from the caller's queue of started-for-result intents, so
        // every open must match exactly one launch, in launch order.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        if (!type.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("opened " + started.getComponent().getClassName());
        }
        return start(type, started);
    }

    /** Hands the result of a screen back to the caller that opened it, and resumes the caller. */
    static void back(Activity caller, Activity screen) {
        // receiveResult matches the request by the intent the caller launched, which is the
        // screen's own intent because open started it with that intent. The pause before and
        // resume after mirror the caller coming back to the front.
        controllers.get(caller).pause();
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        controllers.get(caller).resume();
        idle();
    }

    /** Brings a screen back to the front, as when a screen it opened finishes. */
    static void resume(Activity activity) {
        // Pausing and resuming runs the screen's onPause and onResume without another screen in
        // between.
        controllers.get(activity).pause().resume();
        idle();
    }

    static void tapRow(Activity screen, int position) {
        // Every screen passed here is expected to keep its list under id_recyclerView.
        click(row(screen.findViewById(R.id.id_recyclerView), position));
    }

    static SceneBean kept(String name, List<SceneCondition> conditions, SceneTask... tasks) {
        // A one-slot array lets the anonymous callback store the result. The method returns null
        // if createScene has not called onSuccess before it returns.
        SceneBean[] kept = new SceneBean[1];
        // New scenes get colour 4DABF7. A null condition list passes 3 as the trailing int and any
        // condition list passes 1, which decides the page the scene lands on.
        TuyaHomeSdk.getSceneManagerInstance().createScene(HOME, name, false, null, "4DABF7", null, conditions,
                new ArrayList<>(Arrays.asList(tasks)), null, conditions == null ? 3 : 1, new ITuyaResultCallback<SceneBean>() {
                    @Override public void onSuccess(SceneBean result) { kept[0] = result; }
                    @Override public void onError(String code, String error) { throw new AssertionError(error); }
                });
        return kept[0];
    }

    static SceneTask lampOn() {
        return TuyaHomeSdk.getSceneManagerInstance().createDpTask("lamp-1", Collections.singletonMap("1", true));
    }

    static RecyclerView page(BaseActivity host, int index) {
        ViewPager pager = host.findViewById(R.id.id_smart_viewPager);
        // getItem hands back the pager's fragment, whose view exists only once the Smart tab has
        // been shown, as host() does.
        return ((SmartFragmentAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.id_recyclerView);
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    static List<SceneBean> scenes() {
        List<SceneBean> list = new ArrayList<>();
        // As with kept, this returns an empty list unless getSceneList calls onSuccess before it
        // returns.
        TuyaHomeSdk.getSceneManagerInstance().getSceneList(HOME, new ITuyaResultCallback<List<SceneBean>>() {
            @Override public void onSuccess(List<SceneBean> result) { list.addAll(result); }
            @Override public void onError(String code, String error) { throw new AssertionError(error); }
        });
        return list;
    }

    static void name(BaseActivity editor, String name) {
        click(editor, R.id.id_name_layout);
        // Types into the input field of the name dialog that the click opened, then accepts it
        // with the positive button.
        DialogInputExtKt.getInputField(dialog()).setText(name);
        confirm();
    }

    static void touchEnd(View seekBar) {
        // width - 1 is the last pixel inside the bar, and it depends on the layout done during
        // setup. Down and up at the same point and time make the bar jump there and report the
        // value on release.
        float x = seekBar.getWidth() - 1;
        long t = SystemClock.uptimeMillis();
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 10, 0));
    }

    /** "Set device" (first entry of the task sheet) -> the lamp -> data point row dpRow. */
    static <T extends BaseActivity> T deviceAction(BaseActivity editor, int dpRow, Class<T> type, ScreenStep<T> step) {
        click(editor, R.id.id_add_action_view);
        pick(0);
        SmartActionDeviceActivity devices = open(editor, SmartActionDeviceActivity.class);
        // Row 3 of the device list is the lamp that the tests check as lamp-1.
        tapRow(devices, 3);
        DeviceActionDpActivity dps = open(devices, DeviceActionDpActivity.class);
        tapRow(dps, dpRow);
        T screen = open(dps, type);
        step.on(screen);
        click(screen, R.id.id_next_button);
        // Results go back innermost first, value screen to data point list, then data point list
        // to device list, then device list to editor, so each screen has its result before it
        // finishes with its own.
        back(dps, screen);
        back(devices, dps);
        back(editor, devices);
        return screen;
    }

    /**
     * Runs on the opened data point screen before its next button is pressed.
     */
    interface ScreenStep<T> {
        void on(T screen);
    }
}
