/*
 * Checks under Robolectric that the splash screen opens StartActivity and finishes itself only
 * after its delay, and that StartActivity attaches click listeners to both of its buttons.
 */
package com.obbenix.gemstonehub.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obbenix.gemstonehub.Activity.splash.SplashActivity;
import com.obbenix.gemstonehub.Activity.start.StartActivity;
import com.obbenix.gemstonehub.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashHandsOverToStartAfterItsDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 1000 ms of main-looper time nothing has been started and the splash is still
        // alive, so the handoff is scheduled later than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Another 600 ms, 1600 ms in all, is enough. The delay therefore lies between the two
        // marks, and the splash finishes as it hands over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startBindsBothButtons() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNotNull(start.findViewById(R.id.login_btn));
        assertTrue(start.findViewById(R.id.login_btn).hasOnClickListeners());
        assertTrue(start.findViewById(R.id.register_btn).hasOnClickListeners());
    }
}
