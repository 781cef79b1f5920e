/*
 * Exercises automations on the smart screen and in SmartAutoEditActivity: switching them on and
 * off, building one from conditions, an action and an effective period, editing a value condition,
 * and deleting or refusing to save. Tests set up scenes through the SDK or the UI with the
 * SmartTestSupport helpers, then read scenes() back to see what was stored. A local IP-location
 * server runs for the whole class, and its URL goes into a system property; the effective-period
 * screen's city comes from that lookup.
 */
package com.obbenix.gemstonehub.Activity.main.smart;

import static com.obbenix.gemstonehub.Activity.main.smart.SmartTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpEnumBool.DeviceActionDpEnumBoolActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.device.SmartConditionDeviceActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpEnumBool.DeviceConditionDpEnumBoolActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpList.DeviceConditionActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpValue.DeviceConditionDpValueActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.timer.SmartConditionTimerActivity;
import com.obbenix.gemstonehub.Activity.main.smart.precondition.PreConditionActivity;
import com.obbenix.gemstonehub.Activity.main.smart.smartAuto.edit.SmartAutoEditActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.TimerRule;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.ValueRule;
import com.tuya.smart.sdk.api.IResultCallback;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import ipapi.IpLocationServer;

/** Jobs 4 and 5: automations switched on and off, made with conditions, changed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class SmartAutoTest {
    private static IpLocationServer ipLocation;

    @BeforeClass
    public static void startIpLocation() throws Exception {
        ipLocation = IpLocationServer.start(0);
        // The property is set once for the class and cleared in stopIpLocation, so later classes
        // do not reach a stopped server.
        System.setProperty("gemstonehub.ipLocationUrl", ipLocation.url());
    }

    @AfterClass
    public static void stopIpLocation() {
        ipLocation.stop();
        System.clearProperty("gemstonehub.ipLocationUrl");
    }

    @Before
    public void setUp() {
        SmartTestSupport.setUp();
    }

    @After
    public void tearDown() {
        // Clears any RxJava plugin hooks installed during the test.
        RxJavaPlugins.reset();
    }

    static List<SceneCondition> conditions(SceneCondition... conditions) {
        // Arrays.asList alone is fixed-size. The ArrayList copy lets code that edits the scene add
        // or remove conditions.
        return new ArrayList<>(Arrays.asList(conditions));
    }

    static SceneCondition everyDayAt7() {
        // A timer condition at 07:00 whose loops string the list shows as "Every day".
        return SceneCondition.createTimerCondition("Timer:07:00", "Timer", "timer", TimerRule.newInstance("1111111", "07:00", "20260101"));
    }

    @Test
    public void theSwitchEnablesAndDisablesAndAnErrorPutsItBack() {
        SceneBean auto = kept("Wake up", conditions(everyDayAt7()), lampOn());
        RecyclerView list = page(host(), 1);
        SwitchCompat toggle = row(list, 0).findViewById(R.id.id_item_switch);
        assertTrue(toggle.isChecked());

        // The switch starts checked. The first click turns it and the stored scene off, and the
        // second turns both back on.
        click(toggle);
        assertFalse(toggle.isChecked());
        assertFalse(scenes().get(0).isEnabled());
        click(toggle);
        assertTrue(scenes().get(0).isEnabled());

        // Deletes the scene behind the list's back and ignores either outcome. The next toggle
        // then fails in the SDK.
        TuyaHomeSdk.newSceneInstance(auto.getId()).deleteScene(new IResultCallback() {
            @Override public void onError(String code, String error) { }
            @Override public void onSuccess() { }
        });
        click(toggle);
        // The SDK's error names the missing scene id. The switch is put back to checked, its state
        // before the failed click.
        assertEquals("No scene " + auto.getId(), ShadowToast.getTextOfLatestToast());
        assertTrue(((SwitchCompat) row(list, 0).findViewById(R.id.id_item_switch)).isChecked());
    }

    @Test
    public void aSwitchedOffAutomationStaysOffWhenItsRowIsDrawnAgain() {
        SceneBean auto = kept("Wake up", conditions(everyDayAt7()), lampOn());
        RecyclerView list = page(host(), 1);
        click(row(list, 0).findViewById(R.id.id_item_switch));
        assertFalse(scenes().get(0).isEnabled());

        // A failed switch-on draws the row again from the scene the list holds.
        TuyaHomeSdk.newSceneInstance(auto.getId()).deleteScene(SUCCEEDS);
        // The list's copy still has the scene disabled, so the redrawn switch stays unchecked
        // instead of showing the failed "on".
        click(row(list, 0).findViewById(R.id.id_item_switch));
        assertFalse(((SwitchCompat) row(list, 0).findViewById(R.id.id_item_switch)).isChecked());
    }

    @Test
    public void actionsOnARemovedDeviceOrGroupStillShowWhatTheyDo() {
        // A group action with data point "20" set to true, shown later as "Switch:On".
        SceneTask groupOn = TuyaHomeSdk.getSceneManagerInstance().createDpGroupTask(2001, Collections.singletonMap("20", true));
        kept("Wake up", conditions(everyDayAt7()), lampOn(), groupOn);
        kept("Lights", conditions(everyDayAt7()), groupOn);
        // The lamp and the group are removed before the list opens. The summaries and the editor
        // must still name them.
        TuyaHomeSdk.newDeviceInstance("lamp-1").removeDevice(SUCCEEDS);
        TuyaHomeSdk.newGroupInstance(2001).dismissGroup(SUCCEEDS);

        RecyclerView list = page(host(), 1);
        // Row 0 holds two actions, yet its summary names only the first, the Desk lamp.
        assertEquals("if 07:00 Every day ,Runnig 'Desk lamp Switch:On", text(list, 0, R.id.id_item_message_textView));
        assertEquals("if 07:00 Every day ,Runnig 'Gemstone lights Switch:On", text(list, 1, R.id.id_item_message_textView));
        SmartAutoEditActivity editor = start(SmartAutoEditActivity.class,
                intent(SmartAutoEditActivity.class).putExtra("SceneBean", scenes().get(0)).putExtra("homeId", HOME));
        RecyclerView actions = editor.findViewById(R.id.id_action_recyclerView);
        assertEquals(Arrays.asList("Desk lamp", "Switch:On", "Gemstone lights", "Switch:On"), Arrays.asList(
                text(actions, 0, R.id.id_item_title_textView), text(actions, 0, R.id.id_item_message_textView),
                text(actions, 1, R.id.id_item_title_textView), text(actions, 1, R.id.id_item_message_textView)));
    }

    /**
     * Throws on error, so a setup step that must succeed fails the test instead of passing
     * silently.
     */
    private static final IResultCallback SUCCEEDS = new IResultCallback() {
        @Override public void onError(String code, String error) { throw new AssertionError(error); }
        @Override public void onSuccess() { }
    };

    @Test
    public void createAnAutomationWithTimerAndDeviceConditionsAnActionAndAnEffectivePeriod() {
        BaseActivity host = host();
        ((ViewPager) host.findViewById(R.id.id_smart_viewPager)).setCurrentItem(1);
        click(host, R.id.id_add_imageView);
        SmartAutoEditActivity editor = start(SmartAutoEditActivity.class, shadowOf(host).getNextStartedActivity());

        name(editor, "Wake up");
        click(editor, R.id.id_match_btn);
        // pick(0) followed by confirm sets the match type, which the saved scene later shows as 2.
        pick(0);
        confirm();
        click(editor, R.id.id_add_condition_view);
        // In the condition-type chooser, choice 2 opens the timer screen and choice 1 the device
        // list.
        pick(2);
        SmartConditionTimerActivity timer = open(editor, SmartConditionTimerActivity.class);
        ((TimePicker) timer.findViewById(R.id.id_time_picker)).setCurrentHour(7);
        ((TimePicker) timer.findViewById(R.id.id_time_picker)).setCurrentMinute(30);
        click(timer, R.id.id_next_button);
        // Delivers the timer screen's result to the editor. Each nested screen below is unwound in
        // reverse order of opening, so every parent receives its child's result.
        back(editor, timer);
        click(editor, R.id.id_add_condition_view);
        pick(1);
        SmartConditionDeviceActivity devices = open(editor, SmartConditionDeviceActivity.class);
        tapRow(devices, 2);
        DeviceConditionActivity dps = open(devices, DeviceConditionActivity.class);
        tapRow(dps, 0);
        DeviceConditionDpEnumBoolActivity bool = open(dps, DeviceConditionDpEnumBoolActivity.class);
        tapRow(bool, 0);
        click(bool, R.id.id_next_button);
        back(dps, bool);
        back(devices, dps);
        back(editor, devices);
        deviceAction(editor, 0, DeviceActionDpEnumBoolActivity.class, action -> tapRow(action, 0));
        click(editor, R.id.id_interval_layout);
        PreConditionActivity period = open(editor, PreConditionActivity.class);
        // The city comes from the class's IP-location server.
        assertEquals("London", ((TextView) period.findViewById(R.id.id_city_textView)).getText().toString());
        // Row 1 of the period choices gives "Daytime", which is stored as the "daytime" interval.
        tapRow(period, 1);
        click(period, R.id.id_next_button);
        back(editor, period);
        assertEquals("Daytime", ((TextView) editor.findViewById(R.id.id_interval_textView)).getText().toString());
        click(editor, R.id.id_save_button);

        SceneBean saved = scenes().get(0);
        assertEquals(2, saved.getMatchType());
        // The conditions keep the order they were added in: the timer comes first, the device
        // condition second.
        assertEquals(Arrays.asList(6, 1), Arrays.asList(saved.getConditions().get(0).getEntityType(), saved.getConditions().get(1).getEntityType()));
        assertEquals("Switch:On", saved.getConditions().get(1).getExprDisplay());
        assertEquals("daytime", saved.getPreConditions().get(0).getExpr().getTimeInterval());
        assertEquals("London", saved.getPreConditions().get(0).getExpr().getCityName());
        // Resuming the smart screen lets the list reload and show the new automation.
        resume(host);
        String summary = text(page(host, 1), 0, R.id.id_item_message_textView);
        // No repeat days were picked, so the summary's middle depends on the day the test runs.
        // Only its two ends are compared.
        assertTrue(summary, summary.startsWith("if 07:30 20") && summary.endsWith(" ,Runnig 'Desk lamp Switch:On"));
    }

    @Test
    public void editADeviceValueConditionThenDeleteTheAutomation() {
        SceneCondition brighter = SceneCondition.createDevCondition(TuyaHomeSdk.getDataInstance().getDeviceBean("lamp-1"), "3",
                ValueRule.newInstance("dp3", ">", 50));
        kept("Wake up", conditions(brighter), lampOn());
        Intent edit = intent(SmartAutoEditActivity.class).putExtra("SceneBean", scenes().get(0)).putExtra("homeId", HOME);
        SmartAutoEditActivity editor = start(SmartAutoEditActivity.class, edit);
        assertEquals("Wake up", ((TextView) editor.findViewById(R.id.id_name_textView)).getText().toString());

        click(row(editor.findViewById(R.id.id_condition_recyclerView), 0));
        DeviceConditionDpValueActivity value = open(editor, DeviceConditionDpValueActivity.class);
        assertEquals("50", ((TextView) value.findViewById(R.id.current_value_textView)).getText().toString());
        // The first segment chooses "<". The right arrow then raises the value by one step, so 50
        // becomes 51 and the rule is saved as ["$dp3", "<", 51].
        click(((android.view.ViewGroup) value.findViewById(R.id.id_segmentedView)).getChildAt(0));
        click(value, R.id.id_right_imageView);
        click(value, R.id.id_next_button);
        back(editor, value);
        click(editor, R.id.id_save_button);
        assertEquals(Arrays.asList("$dp3", "<", 51), scenes().get(0).getConditions().get(0).getExpr().get(0));

        // Reopens the same intent with the newly saved scene. Delete only takes effect after
        // confirm.
        editor = start(SmartAutoEditActivity.class, edit.putExtra("SceneBean", scenes().get(0)));
        click(editor, R.id.id_delete_textView);
        confirm();
        assertTrue(scenes().isEmpty());
    }

    @Test
    public void savingNeedsACondition() {
        SceneBean auto = new SceneBean();
        auto.setName("Wake up");
        auto.setActions(new ArrayList<>(Arrays.asList(lampOn())));
        // An empty but non-null condition list lets the editor open, but the save is refused with
        // a toast and nothing is stored.
        auto.setConditions(new ArrayList<>());
        auto.setDisplayColor("4DABF7");
        auto.setMatchType(1);
        SmartAutoEditActivity editor = start(SmartAutoEditActivity.class, intent(SmartAutoEditActivity.class).putExtra("SceneBean", auto).putExtra("homeId", HOME));

        click(editor, R.id.id_save_button);
        assertEquals("Need a condition at least", ShadowToast.getTextOfLatestToast());
        assertTrue(scenes().isEmpty());
    }
}
