/*
 * Robolectric tests that drive SmartSceneEditActivity through its action screens and check the
 * scenes stored for HOME. A test either opens the editor from the main screen's add button, or
 * seeds scenes with kept and opens one through editIntent. Each action screen is reached with
 * open(), filled in, confirmed with its next button, and its result is passed back to its caller
 * with back(). Saving finishes the editor, and scenes() reads the stored list so names, colour,
 * action order, executors and executor properties can be checked. Other tests cover save
 * validation, actions whose device or group was removed, and a value task that cannot be built.
 */
package com.obbenix.gemstonehub.Activity.main.smart;

import static com.obbenix.gemstonehub.Activity.main.smart.SmartTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbenix.gemstonehub.Activity.main.smart.action.auto.SmartActionAutoActivity;
import com.obbenix.gemstonehub.Activity.main.smart.action.delay.SmartActionDelayActivity;
import com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpEnumBool.DeviceActionDpEnumBoolActivity;
import com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpValue.DeviceActionDpValueActivity;
import com.obbenix.gemstonehub.Activity.main.smart.action.scene.SmartActionSceneActivity;
import com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit.SmartSceneEditActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.TimerRule;
import com.tuya.smart.sdk.api.IResultCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Job 3: scenes made, changed and deleted in SmartSceneEditActivity with every kind of action. */
@RunWith(RobolectricTestRunner.class)
public class SmartSceneEditTest {

    @Before
    public void setUp() {
        SmartTestSupport.setUp();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * The editor reads the scene from the "SceneBean" extra and the home from "homeId". Every test
     * here except the add-button one starts the editor through this intent.
     */
    static Intent editIntent(SceneBean scene) {
        return intent(SmartSceneEditActivity.class).putExtra("SceneBean", scene).putExtra("homeId", HOME);
    }

    @Test
    public void createASceneWithDeviceAndDelayActionsThenRunIt() {
        BaseActivity host = host();
        click(host, R.id.id_add_imageView);
        // The add button only queues an intent on the main screen, and start builds the editor
        // from that intent so it gets whatever extras MainActivity put there.
        SmartSceneEditActivity editor = start(SmartSceneEditActivity.class, shadowOf(host).getNextStartedActivity());

        name(editor, "Evening");
        click(editor, R.id.id_style_layout);
        // Row 3 of the colour list in the style dialog is the colour later expected as 51CF66 on
        // the saved scene.
        click(row(dialog().getView().findViewById(R.id.id_style_color_recyclerView), 3));
        // Lamp data point row 0 opens the enum/bool screen, where row 0 is tapped. This becomes
        // action 0 and turns dp "1" true when the scene runs.
        deviceAction(editor, 0, DeviceActionDpEnumBoolActivity.class, bool -> tapRow(bool, 0));
        click(editor, R.id.id_add_action_view);
        // Entry 2 of the task sheet opens the delay screen.
        pick(2);
        SmartActionDelayActivity delay = open(editor, SmartActionDelayActivity.class);
        ((NumberPicker) delay.findViewById(R.id.id_second_numberPicker)).setValue(5);
        click(delay, R.id.id_next_button);
        // The delay is the second action added, so its "seconds" property is checked at index 1
        // below.
        back(editor, delay);
        // A new brightness task starts at the schema's minimum (25), then is slid to the end.
        deviceAction(editor, 2, DeviceActionDpValueActivity.class, value -> {
            assertEquals("25", ((TextView) value.findViewById(R.id.current_value_textView)).getText().toString());
            // Pressing and releasing at the seek bar's last pixel moves it to its maximum, which
            // the run later writes to dp "3" as 255.
            touchEnd(value.findViewById(R.id.id_seekBar));
        });
        click(editor, R.id.id_save_button);

        // A save with a name and at least one action finishes the editor.
        assertTrue(editor.isFinishing());
        SceneBean saved = scenes().get(0);
        assertEquals("Evening", saved.getName());
        assertEquals("51CF66", saved.getDisplayColor());
        assertEquals(3, saved.getActions().size());
        assertEquals("5", String.valueOf(saved.getActions().get(1).getExecutorProperty().get("seconds")));
        // The editor was started directly rather than through the main screen's result path, so
        // the host is paused and resumed to make its list show the new scene.
        resume(host);
        RecyclerView list = page(host, 0);
        assertEquals("Evening", ((TextView) row(list, 0).findViewById(R.id.id_item_title_textView)).getText().toString());
        click(row(list, 0));
        assertEquals(true, TuyaHomeSdk.getDataInstance().getDeviceBean("lamp-1").getDps().get("1"));
        // The brightness action, index 2, carries the seek bar's end value into dp "3".
        assertEquals(255, TuyaHomeSdk.getDataInstance().getDeviceBean("lamp-1").getDps().get("3"));
    }

    @Test
    public void editThenDeleteAScene() {
        kept("Evening", null, lampOn());
        // Only one scene is stored, so index 0 is Evening.
        SmartSceneEditActivity editor = start(SmartSceneEditActivity.class, editIntent(scenes().get(0)));
        assertEquals("Evening", ((TextView) editor.findViewById(R.id.id_name_textView)).getText().toString());

        click(row(editor.findViewById(R.id.id_action_recyclerView), 0));
        DeviceActionDpEnumBoolActivity bool = open(editor, DeviceActionDpEnumBoolActivity.class);
        // Row 1 on the enum/bool screen picks the other value, which shows up as false for dp "1"
        // after saving.
        tapRow(bool, 1);
        click(bool, R.id.id_next_button);
        back(editor, bool);
        click(editor, R.id.id_save_button);
        assertEquals(false, scenes().get(0).getActions().get(0).getExecutorProperty().get("1"));

        // A fresh editor is opened on the scene as now stored, so the delete acts on the saved
        // copy.
        editor = start(SmartSceneEditActivity.class, editIntent(scenes().get(0)));
        click(editor, R.id.id_delete_textView);
        assertTrue(editor.isFinishing());
        assertTrue(scenes().isEmpty());
    }

    @Test
    public void tapToRunAndAutomationActionsAreKept() {
        // Night is stored first so its SceneBean can back Evening's tap-to-run task. The test
        // relies on scenes() keeping creation order, which puts Evening at index 3.
        SceneBean night = kept("Night", null, lampOn());
        kept("Morning", null, lampOn());
        kept("Wake up", new ArrayList<>(Collections.singletonList(SceneCondition.createTimerCondition("Timer:07:00", "Timer", "timer",
                TimerRule.newInstance("1111111", "07:00", "20260101")))), lampOn());
        kept("Evening", null, TuyaHomeSdk.getSceneManagerInstance().createSceneTask(night));
        SmartSceneEditActivity editor = start(SmartSceneEditActivity.class, editIntent(scenes().get(3)));

        click(row(editor.findViewById(R.id.id_action_recyclerView), 0));
        SmartActionSceneActivity tapToRun = open(editor, SmartActionSceneActivity.class);
        // Tapping row 1 adds Morning next to the already chosen Night, which is why the saved list
        // ends with three actions and Morning at index 1.
        tapRow(tapToRun, 1);
        click(tapToRun, R.id.id_next_button);
        back(editor, tapToRun);
        click(editor, R.id.id_add_action_view);
        // Entry 1 of the task sheet opens the automation screen.
        pick(1);
        SmartActionAutoActivity autos = open(editor, SmartActionAutoActivity.class);
        // Row 0 is Wake up. The list dialog that follows offers the action, and its entry 1 is the
        // one saved as ruleDisable, accepted with the positive button.
        tapRow(autos, 0);
        pick(1);
        confirm();
        click(autos, R.id.id_next_button);
        back(editor, autos);
        click(editor, R.id.id_save_button);

        List<SceneTask> actions = scenes().get(3).getActions();
        // Three actions: Night's trigger, Morning's trigger and Wake up's disable, in that order.
        assertEquals(3, actions.size());
        assertEquals("Morning", actions.get(1).getEntityName());
        assertEquals("ruleTrigger", actions.get(1).getActionExecutor());
        assertEquals("ruleDisable", actions.get(2).getActionExecutor());
        assertEquals("Wake up", actions.get(2).getEntityName());
    }

    @Test
    public void savingNeedsANameAndAnAction() {
        // A scene with no name and an empty action list, so the first save stops at the name check
        // and the second at the action check.
        SceneBean scene = new SceneBean();
        scene.setActions(new ArrayList<>());
        scene.setDisplayColor("4DABF7");
        SmartSceneEditActivity editor = start(SmartSceneEditActivity.class, editIntent(scene));

        click(editor, R.id.id_save_button);
        assertEquals("Must have a name", ShadowToast.getTextOfLatestToast());
        name(editor, "Evening");
        click(editor, R.id.id_save_button);
        assertEquals("Select at least a execute task", ShadowToast.getTextOfLatestToast());
        // Neither refused save stored a scene.
        assertTrue(scenes().isEmpty());
    }

    @Test
    public void actionsOfARemovedDeviceOrGroupStillShow() {
        // The second task switches dp "20" of group 2001, so the editor shows one device row and
        // one group row.
        kept("Evening", null, lampOn(), TuyaHomeSdk.getSceneManagerInstance().createDpGroupTask(2001, Collections.singletonMap("20", true)));
        TuyaHomeSdk.newDeviceInstance("lamp-1").removeDevice(done());
        TuyaHomeSdk.newGroupInstance(2001).dismissGroup(done());
        // Both the lamp and the group are removed before the editor opens, yet their titles and
        // the switch summary are still expected in the rows.
        SmartSceneEditActivity editor = start(SmartSceneEditActivity.class, editIntent(scenes().get(0)));

        RecyclerView actions = editor.findViewById(R.id.id_action_recyclerView);
        assertEquals("Desk lamp", text(actions, 0, R.id.id_item_title_textView));
        assertEquals("Switch:On", text(actions, 0, R.id.id_item_message_textView));
        assertEquals("Gemstone lights", text(actions, 1, R.id.id_item_title_textView));
        assertEquals("Switch:On", text(actions, 1, R.id.id_item_message_textView));
    }

    @Test
    public void aValueTaskThatCannotBeMadeIsReported() {
        kept("Evening", null, TuyaHomeSdk.getSceneManagerInstance().createDpTask("lamp-1", Collections.singletonMap("3", 153)));
        SmartSceneEditActivity editor = start(SmartSceneEditActivity.class, editIntent(scenes().get(0)));
        // Tapping a task on dp "3" opens the value screen.
        click(row(editor.findViewById(R.id.id_action_recyclerView), 0));
        DeviceActionDpValueActivity value = open(editor, DeviceActionDpValueActivity.class);

        // Removing the lamp while its value screen is open makes the task fail to build when next
        // is pressed.
        TuyaHomeSdk.newDeviceInstance("lamp-1").removeDevice(done());
        click(value, R.id.id_next_button);
        assertEquals("No device lamp-1 in this account's homes", ShadowToast.getTextOfLatestToast());
        // On that failure the value screen stays open instead of finishing with a result.
        assertFalse(value.isFinishing());
    }

    /**
     * Callback for SDK calls that must succeed; any onError becomes a test failure with the
     * reported message.
     */
    static IResultCallback done() {
        return new IResultCallback() {
            @Override public void onSuccess() { }
            @Override public void onError(String code, String error) { throw new AssertionError(error); }
        };
    }
}
