/*
 * Shows the start layout and binds its views with ButterKnife; its two handlers each start a new
 * page, one for signing in and one for registering, and leave this page on the back stack.
 */
package com.obbenix.gemstonehub.Activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.obbenix.gemstonehub.Activity.login.LoginActivity;
import com.obbenix.gemstonehub.Activity.register.RegisterActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseActivity;

/**
 * First screen after the splash: sign in or register.
 */
public class StartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
    }

    void clickLogin(View view) {
        startActivity(new Intent(this, LoginActivity.class));
    }

    void clickRegister(View view) {
        startActivity(new Intent(this, RegisterActivity.class));
    }
}
