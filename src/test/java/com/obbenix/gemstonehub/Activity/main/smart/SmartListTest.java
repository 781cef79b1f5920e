/*
 * Robolectric tests of the Smart tab on MainActivity. Scenes without conditions are expected on
 * page 0, and scenes with a timer condition on page 1. The add button opens the scene editor for
 * HOME, even after the screen is recreated. Tapping a scene row runs its tasks and shows the
 * outcome in a toast. Each test seeds scenes with SmartTestSupport.kept, builds the main screen
 * with host(), and reads rows through page, row and text. setUp signs in and runs io work on the
 * test thread, and tearDown removes that scheduler hook.
 */
package com.obbenix.gemstonehub.Activity.main.smart;

import static com.obbenix.gemstonehub.Activity.main.smart.SmartTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obbenix.gemstonehub.Activity.main.MainActivity;
import com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit.SmartSceneEditActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.TimerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Jobs 1 and 2: the Smart tab lists scenes and automations apart, and a tapped scene card runs. */
@RunWith(RobolectricTestRunner.class)
public class SmartListTest {

    @Before
    public void setUp() {
        SmartTestSupport.setUp();
    }

    @After
    public void tearDown() {
        // Restores RxJava's default schedulers so the trampoline io handler installed in
        // SmartTestSupport.setUp does not carry over into later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void pagesSplitScenesFromAutomations() {
        // A null condition list is what puts Evening on the scenes page, and Wake up's timer
        // condition puts it on the automations page. kept also passes a different trailing int for
        // each case.
        kept("Evening", null, lampOn(), TuyaHomeSdk.getSceneManagerInstance().createDelayTask(0, 5));
        kept("Wake up", new ArrayList<>(Collections.singletonList(SceneCondition.createTimerCondition("Timer:07:00", "Timer", "timer",
                TimerRule.newInstance("0111110", "07:00", "20260101")))), lampOn());

        BaseActivity host = host();

        RecyclerView scenes = page(host, 0);
        RecyclerView autos = page(host, 1);
        assertEquals(1, scenes.getAdapter().getItemCount());
        assertEquals("Evening", text(scenes, 0, R.id.id_item_title_textView));
        assertEquals("'Desk lamp' execute Switch:On", text(scenes, 0, R.id.id_item_message_textView));
        // The status text counts Evening's two tasks, the delay task and the lamp task, as
        // "2Task".
        assertEquals("2Task", text(scenes, 0, R.id.id_item_status_textView));
        assertEquals(1, autos.getAdapter().getItemCount());
        assertEquals("Wake up", text(autos, 0, R.id.id_item_title_textView));
        // The condition and task summary is compared verbatim, so any change in how the automation
        // adapter formats rules or tasks breaks this check.
        assertEquals("if 07:00 Workday ,Runnig 'Desk lamp Switch:On", text(autos, 0, R.id.id_item_message_textView));
    }

    @Test
    public void theSmartTabKeepsItsHomeWhenTheScreenIsRecreated() {
        // recreate() after setup() destroys and rebuilds MainActivity, so the Smart tab must get
        // its home back on the new instance for the editor intent to carry HOME.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup().recreate().get();
        ((TabLayout) again.findViewById(R.id.id_main_tabLayout)).getTabAt(1).select();
        // Runs what the tab switch queued on the main looper, so the add button of the Smart page
        // is in place before it is clicked.
        idle();
        click(again, R.id.id_add_imageView);
        Intent editor = shadowOf(again).getNextStartedActivity();
        assertEquals(SmartSceneEditActivity.class.getName(), editor.getComponent().getClassName());
        // -1 is what getLongExtra returns when the extra is absent, so a lost home id fails here
        // rather than matching by chance.
        assertEquals(HOME, editor.getLongExtra("homeId", -1));
    }

    @Test
    public void tappingASceneCardRunsIt() {
        // The delay task comes before the lamp task here. With io work on the trampoline
        // scheduler, the whole run finishes inside click, before the assertions.
        kept("Evening", null, TuyaHomeSdk.getSceneManagerInstance().createDelayTask(0, 5), lampOn());
        BaseActivity host = host();

        click(row(page(host, 0), 0));

        // Data point "1" holds the switch value that lampOn sets to true.
        assertEquals(true, TuyaHomeSdk.getDataInstance().getDeviceBean("lamp-1").getDps().get("1"));
        assertEquals("Execute done", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailingRunShowsTheStandInsError() {
        kept("Evening", null, lampOn());
        BaseActivity host = host();
        // Taking the lamp offline only after the list is shown makes the run itself fail, so dp
        // "1" is expected to stay false and the toast reports the offline action.
        TuyaHomeSdk.getDataInstance().getDeviceBean("lamp-1").setIsOnline(false);

        click(row(page(host, 0), 0));

        assertEquals(false, TuyaHomeSdk.getDataInstance().getDeviceBean("lamp-1").getDps().get("1"));
        assertEquals("Scene Evening, action 1: Desk lamp is offline", ShadowToast.getTextOfLatestToast());
    }
}
