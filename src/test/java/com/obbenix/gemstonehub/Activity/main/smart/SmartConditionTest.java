/*
 * Tests the condition screens one at a time, each started straight from an intent: weather state
 * and value conditions with their city, device value conditions, timer days and the effective
 * period. Each screen hands its result back through the result intent, which condition reads, as a
 * SceneCondition or a PreCondition. setUp points the city lookup at this class's IP-location
 * server before every test. That lets one test swap in a dead address without affecting the
 * others.
 */
package com.obbenix.gemstonehub.Activity.main.smart;

import static com.obbenix.gemstonehub.Activity.main.smart.SmartTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbenix.gemstonehub.Activity.main.smart.condition.device.SmartConditionDeviceActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpList.DeviceConditionActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpValue.DeviceConditionDpValueActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.timer.SmartConditionTimerActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.weather.SmartConditionWeatherActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpEnumBool.SmartConditionWeatherDpEnumBoolActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpValue.SmartConditionWeatherDpValueActivity;
import com.obbenix.gemstonehub.Activity.main.smart.location.LocationActivity;
import com.obbenix.gemstonehub.Activity.main.smart.precondition.PreConditionActivity;
import com.obbenix.gemstonehub.Activity.main.smart.repeat.DayRepeatActivity;
import com.obbenix.gemstonehub.R;
import com.tuya.smart.home.sdk.bean.scene.PreCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import ipapi.IpLocationServer;

/** Jobs 6 and 7: weather conditions with their city, device value conditions, timer conditions and the effective period. */
@RunWith(RobolectricTestRunner.class)
public class SmartConditionTest {
    private static IpLocationServer ipLocation;

    @BeforeClass
    public static void startIpLocation() throws Exception {
        ipLocation = IpLocationServer.start(0);
    }

    @AfterClass
    public static void stopIpLocation() {
        ipLocation.stop();
        System.clearProperty("gemstonehub.ipLocationUrl");
    }

    @Before
    public void setUp() {
        SmartTestSupport.setUp();
        // Set per test, not once per class, because aFailedIpLookupIsShownAndNoCityIsRefused
        // overwrites the property with a dead server's URL.
        System.setProperty("gemstonehub.ipLocationUrl", ipLocation.url());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    static SceneCondition condition(Activity screen) {
        // Reads the condition the screen put into its result intent.
        return (SceneCondition) shadowOf(screen).getResultIntent().getSerializableExtra("SceneCondition");
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static SmartConditionWeatherActivity weathers() {
        return start(SmartConditionWeatherActivity.class, intent(SmartConditionWeatherActivity.class).putExtra("homeId", HOME));
    }

    @Test
    public void weatherStateInTheCityOfTheIpLookup() {
        SmartConditionWeatherActivity weathers = weathers();
        tapRow(weathers, 0);
        SmartConditionWeatherDpEnumBoolActivity weather = open(weathers, SmartConditionWeatherDpEnumBoolActivity.class);
        assertEquals("London", text(weather, R.id.id_city_textView));
        RecyclerView states = weather.findViewById(R.id.id_recyclerView);
        // The label is read from the list before tapping, so the expected display text follows
        // whatever row 2 shows.
        String label = SmartTestSupport.text(states, 2, R.id.id_item_title_textView);
        tapRow(weather, 2);
        click(weather, R.id.id_next_button);
        back(weathers, weather);

        SceneCondition chosen = condition(weathers);
        assertEquals("London", chosen.getEntityName());
        // The condition takes the city as its entity: the name as entity name and the city's id as
        // entity id.
        assertEquals("2", chosen.getEntityId());
        assertEquals("Weather:" + label, chosen.getExprDisplay());
    }

    @Test
    public void temperatureInACityPickedFromTheList() {
        SmartConditionWeatherActivity weathers = weathers();
        tapRow(weathers, 1);
        SmartConditionWeatherDpValueActivity temperature = open(weathers, SmartConditionWeatherDpValueActivity.class);
        click(temperature, R.id.id_city_layout);
        LocationActivity cities = open(temperature, LocationActivity.class);
        // Row 3 of the city list is Tokyo, whose id "4" becomes the condition's entity id.
        tapRow(cities, 3);
        back(temperature, cities);
        assertEquals("Tokyo", text(temperature, R.id.id_city_textView));
        // Segment 2 chooses ">", while segment 0 chooses "<".
        click(((ViewGroup) temperature.findViewById(R.id.id_segmentedView)).getChildAt(2));
        touchEnd(temperature.findViewById(R.id.id_seekBar));
        click(temperature, R.id.id_next_button);

        SceneCondition chosen = condition(temperature);
        assertEquals("4", chosen.getEntityId());
        assertEquals(Arrays.asList("$temp", ">", 50), chosen.getExpr().get(0));
        assertEquals("Temperature>50°C", chosen.getExprDisplay());
    }

    @Test
    public void aFailedIpLookupIsShownAndNoCityIsRefused() throws Exception {
        // Starting and then stopping a server gives a URL that no longer answers, so the lookup
        // fails.
        IpLocationServer gone = IpLocationServer.start(0);
        gone.stop();
        System.setProperty("gemstonehub.ipLocationUrl", gone.url());
        SmartConditionWeatherActivity weathers = weathers();
        tapRow(weathers, 0);
        SmartConditionWeatherDpEnumBoolActivity weather = open(weathers, SmartConditionWeatherDpEnumBoolActivity.class);
        // With no city, Next is refused with a toast and the screen stays open. The period screen
        // shows its own failure text.
        assertEquals("Fail to get location", text(weather, R.id.id_city_textView));
        click(weather, R.id.id_next_button);
        assertEquals("No city selected.", ShadowToast.getTextOfLatestToast());
        assertFalse(weather.isFinishing());

        PreConditionActivity period = start(PreConditionActivity.class, intent(PreConditionActivity.class));
        assertEquals("Fail to get location,please retry", text(period, R.id.id_city_textView));
        click(period, R.id.id_next_button);
        assertEquals("No city selected.", ShadowToast.getTextOfLatestToast());
        assertFalse(period.isFinishing());
    }

    @Test
    public void aNewValueConditionLeftUntouchedIsItsMinimum() {
        SmartConditionWeatherActivity weathers = weathers();
        tapRow(weathers, 3);
        SmartConditionWeatherDpValueActivity pressure = open(weathers, SmartConditionWeatherDpValueActivity.class);
        // An untouched new value condition keeps the slider's minimum with "<": 870hPa for
        // pressure and 25 for brightness.
        assertEquals("870hPa", text(pressure, R.id.current_value_textView));
        click(pressure, R.id.id_next_button);
        assertEquals(Arrays.asList("$pressure", "<", 870), condition(pressure).getExpr().get(0));
        assertEquals("Air pressure<870hPa", condition(pressure).getExprDisplay());

        SmartConditionDeviceActivity devices = start(SmartConditionDeviceActivity.class, intent(SmartConditionDeviceActivity.class).putExtra("homeId", HOME));
        tapRow(devices, 2);
        DeviceConditionActivity dps = open(devices, DeviceConditionActivity.class);
        tapRow(dps, 2);
        DeviceConditionDpValueActivity brightness = open(dps, DeviceConditionDpValueActivity.class);
        assertEquals("25", text(brightness, R.id.current_value_textView));
        click(brightness, R.id.id_next_button);
        assertEquals(Arrays.asList("$dp3", "<", 25), condition(brightness).getExpr().get(0));
        assertEquals("Brightness<25", condition(brightness).getExprDisplay());
    }

    @Test
    public void timerConditionOnTheDaysPicked() {
        SmartConditionTimerActivity timer = start(SmartConditionTimerActivity.class, intent(SmartConditionTimerActivity.class));
        // A new timer starts as "Only once".
        assertEquals("Only once", text(timer, R.id.id_week_textView));
        click(timer, R.id.id_week_layout);
        DayRepeatActivity days = open(timer, DayRepeatActivity.class);
        tapRow(days, 1);
        tapRow(days, 3);
        // The home menu item closes the day list and returns the selection.
        shadowOf(days).clickMenuItem(android.R.id.home);
        back(timer, days);
        // Tapping rows 1 and 3 gives "Mon Wed " with a trailing space, and loops "0101000".
        // Character i of loops is row i.
        assertEquals("Mon Wed ", text(timer, R.id.id_week_textView));
        click(timer, R.id.id_next_button);

        Map<?, ?> rule = (Map<?, ?>) condition(timer).getExpr().get(0);
        assertEquals("0101000", rule.get("loops"));
        // The display is "Timer:" followed by the stored time.
        assertEquals("Timer:" + rule.get("time"), condition(timer).getExprDisplay());
    }

    @Test
    public void effectivePeriodWithItsDaysAndACityPickedFromTheList() {
        PreConditionActivity period = start(PreConditionActivity.class, intent(PreConditionActivity.class));
        assertEquals("London", text(period, R.id.id_city_textView));
        click(period, R.id.id_city_layout);
        LocationActivity cities = open(period, LocationActivity.class);
        tapRow(cities, 4);
        back(period, cities);
        assertEquals("Sydney", text(period, R.id.id_city_textView));
        click(period, R.id.id_repeat_layout);
        DayRepeatActivity days = open(period, DayRepeatActivity.class);
        // The day list starts with every row selected, so tapping all seven clears them and
        // closing is refused.
        for (int day = 0; day < 7; day++) {
            tapRow(days, day);
        }
        shadowOf(days).clickMenuItem(android.R.id.home);
        assertEquals("Must select the date", ShadowToast.getTextOfLatestToast());
        assertFalse(days.isFinishing());
        // Rows 1 to 5 give loops "0111110", which is shown as "Workday".
        for (int day = 1; day < 6; day++) {
            tapRow(days, day);
        }
        shadowOf(days).clickMenuItem(android.R.id.home);
        back(period, days);
        assertEquals("Workday", text(period, R.id.id_repeat_textView));
        // Row 2 is the night interval. Its stored start and end are still 00:00 and 23:59.
        tapRow(period, 2);
        click(period, R.id.id_next_button);

        PreCondition chosen = (PreCondition) shadowOf(period).getResultIntent().getSerializableExtra("PreCondition");
        assertEquals(Arrays.asList("Sydney", "5", "0111110", "night", "00:00", "23:59"), Arrays.asList(chosen.getExpr().getCityName(),
                chosen.getExpr().getCityId(), chosen.getExpr().getLoops(), chosen.getExpr().getTimeInterval(),
                chosen.getExpr().getStart(), chosen.getExpr().getEnd()));
    }
}
