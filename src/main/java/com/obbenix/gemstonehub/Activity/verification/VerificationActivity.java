/*
 * Holds the shared code page, which gets its code type from a subclass and the account and country
 * code from the account page's extras. A complete entry in the code view goes to
 * VerificationPresenter.checkCode, and the resend link calls sendCode again for the same account.
 * On a checked code it opens ResetPwdActivity with the code and a register flag. On any error it
 * shows the message and empties the code view.
 */
package com.obbenix.gemstonehub.Activity.verification;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbenix.gemstonehub.Activity.forget.reset.ResetPwdActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.wynsbin.vciv.VerificationCodeInputView;

/**
 * The code page of registration and password reset: the code of the page's type sent to
 * "account" ("countryCode"); a complete code is checked, then the password page sets the
 * account's password. The fields and handler are public for the subclasses' bindings.
 */
public abstract class VerificationActivity extends BaseMvpActivity<VerificationPresenter> implements VerificationContract.View {

    @BindView(R.id.no_action_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    public TextView toolbarTitle;
    @BindView(R.id.id_hint_title)
    public TextView hintTextView;
    @BindView(R.id.id_resend_textView)
    public TextView resendTextView;
    @BindView(R.id.id_verificationCode)
    public VerificationCodeInputView codeInputView;

    private final int codeType;
    private String account;
    private String countryCode;

    /**
     * Subclasses pass the code type, for example RegisterVerificationActivity passes
     * TYPE_REGISTER.
     */
    protected VerificationActivity(int codeType) {
        this.codeType = codeType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification;
    }

    @Override
    protected void initView() {
        mPresenter = new VerificationPresenter();
        mPresenter.attachView(this);
        account = getIntent().getStringExtra("account");
        countryCode = getIntent().getStringExtra("countryCode");

        toolbarTitle.setText(R.string.verification_title);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The hint names the account the code was sent to, taken from the "account" extra.
        hintTextView.setText(getString(R.string.verification_hint, account));
        // The listener fires with the whole code, which is checked against the same account,
        // country code and type it was sent with.
        codeInputView.setOnInputListener(code -> mPresenter.checkCode(countryCode, account, code, codeType));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.id_resend_textView)
    public void clickResend(View view) {
        // On success onCodeSent only shows a toast; the user stays on this page.
        mPresenter.sendCode(countryCode, account, codeType);
    }

    @Override
    public void onCodeSent() {
        showInfo(getString(R.string.verification_sent));
    }

    @Override
    public void onCodeChecked(String code) {
        // The register flag is true only for TYPE_REGISTER, so a reset page opened from the
        // TYPE_RESET_PASSWORD flow gets false.
        startActivity(new Intent(this, ResetPwdActivity.class)
                .putExtra("register", codeType == VerificationContract.TYPE_REGISTER)
                .putExtra("account", account)
                .putExtra("countryCode", countryCode)
                .putExtra("code", code));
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
        dismissProgress();
        showInfo(errMsg);
        // Clearing lets the user enter the code again, which calls the input listener once more
        // when the code is complete.
        codeInputView.clearCode();
    }
}
