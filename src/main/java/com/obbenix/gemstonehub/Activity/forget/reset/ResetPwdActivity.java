/*
 * Reads the flow's extras once in initView and enables the button only while a password is typed.
 * The click sends the extras and the password to the presenter's register or resetPassword. On
 * success the presenter calls back onRegister or onResetPassword, each of which starts the next
 * page and closes this one; errors come back through onError.
 */
package com.obbenix.gemstonehub.Activity.forget.reset;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obbenix.gemstonehub.Activity.login.LoginActivity;
import com.obbenix.gemstonehub.Activity.main.MainActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.tuya.smart.android.user.bean.User;

/**
 * The password step of both flows, for "account" and "countryCode" with the checked "code":
 * with "register" it registers the account with this password, signs it in and opens the main
 * screen; without, it sets the forgotten password and goes back to sign-in.
 */
public class ResetPwdActivity extends BaseMvpActivity<ResetPwdPresenter> implements ResetPwdContract.View {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_password_editTex)
    EditText pwdEditText;
    @BindView(R.id.id_next_btn)
    Button nextButton;

    private boolean register;
    private String account;
    private String countryCode;
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initView() {
        mPresenter = new ResetPwdPresenter();
        mPresenter.attachView(this);
        // Missing extras give false or null, and without "register" the page runs the reset flow.
        register = getIntent().getBooleanExtra("register", false);
        account = getIntent().getStringExtra("account");
        countryCode = getIntent().getStringExtra("countryCode");
        code = getIntent().getStringExtra("code");

        // One page serves both flows with two titles: set password when registering and reset
        // password otherwise.
        toolbarTitle.setText(register ? R.string.password_set_title : R.string.password_reset_title);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The button starts disabled because the field starts empty; onPasswordTextChanged enables
        // it.
        nextButton.setEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnTextChanged(R.id.id_password_editTex)
    void onPasswordTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text enables the button, and no length rule is applied here.
        nextButton.setEnabled(s.length() > 0);
    }

    @OnClick(R.id.id_next_btn)
    void clickNext(View view) {
        String password = pwdEditText.getText().toString();
        // The two calls take the code and the password in opposite orders, following the
        // contract's signatures. Swapping them would send the password as the code.
        if (register) {
            mPresenter.register(countryCode, account, password, code);
        } else {
            mPresenter.resetPassword(countryCode, account, code, password);
        }
    }

    @Override
    public void onRegister(User user) {
        // Signed in: the main screen replaces the sign-up pages.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onResetPassword() {
        showInfo(getString(R.string.password_reset_done));
        // Back to the sign-in page the flow started from, closing the pages above it.
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // Android's CLEAR_TOP starts a new sign-in page when none is below, and this page would
        // otherwise stay, so it is closed here.
        finish();
    }

    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void onError(String errMsg) {
        // Drops the progress dialog first, since on error the presenter does not call
        // hideProgress.
        dismissProgress();
        showInfo(errMsg);
    }
}
