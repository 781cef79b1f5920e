/*
 * Shows the system splash screen, then after a fixed delay on the main thread opens StartActivity
 * and finishes itself so back navigation does not return here.
 */
package com.obbenix.gemstonehub.Activity.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.splashscreen.SplashScreen;

import com.obbenix.gemstonehub.Activity.start.StartActivity;
import com.obbenix.gemstonehub.R;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // installSplashScreen has to be called before super.onCreate for the splash screen library
        // to handle the splash theme.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // Move on after 1.5 seconds
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            splashScreen.setKeepOnScreenCondition(() -> true);
            // Transition to the next activity
            startActivity(new Intent(SplashActivity.this, StartActivity.class));
            finish();
        }, 1500);
    }
}
