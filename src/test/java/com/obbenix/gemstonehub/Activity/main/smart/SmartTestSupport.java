package com.obbenix.gemstonehub.Activity.main.smart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseActivity;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Shared steps of the Smart tab tests: a signed-in stand-in, io work on the test thread, Picasso
 * without network, a BaseActivity host for SmartFragment, and clicks through screens and dialogs.
 */
final class SmartTestSupport {
    static final long HOME = 1001;

    static void setUp() {
        TuyaHomeSdk.reset();
        TuyaHomeSdk.getUserInstance().loginWithEmail("1", "demo@example.com", "demo1234", new ILoginCallback() {
            @Override public void onSuccess(User user) { }
            @Override public void onError(String code, String error) { throw new AssertionError(error); }
        });
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        try {
            // Pictures of the stand-in are never fetched: every download fails at once.
            Picasso.setSingletonInstance(new Picasso.Builder(context).downloader(new Downloader() {
                @Override public okhttp3.Response load(okhttp3.Request request) throws IOException { throw new IOException("offline"); }
                @Override public void shutdown() { }
            }).build());
        } catch (IllegalStateException alreadySet) {
            // kept from an earlier test of this run
        }
    }

    static HomeBean home() {
        return TuyaHomeSdk.getDataInstance().getHomeBean(HOME);
    }

    static BaseActivity host(SmartFragment fragment) {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(host);
        frame.setId(View.generateViewId());
        host.setContentView(frame);
        host.getSupportFragmentManager().beginTransaction().add(frame.getId(), fragment).commitNow();
        idle();
        return host;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The row view of a list, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static MaterialDialog dialog() {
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
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        if (!type.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("opened " + started.getComponent().getClassName());
        }
        return start(type, started);
    }

    /** Hands the result of a screen back to the caller that opened it. */
    static void back(Activity caller, Activity screen) {
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    static void tapRow(Activity screen, int position) {
        click(row(screen.findViewById(R.id.id_recyclerView), position));
    }
}
