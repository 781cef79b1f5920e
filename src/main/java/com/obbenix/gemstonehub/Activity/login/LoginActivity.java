/*
 * Keeps the sign-in button enabled only while both fields hold text. It then sends the digits of
 * the shown country code, the trimmed account and the password to the presenter, whose onLogin
 * opens the main screen. The country row opens the country picker for a result, and the picked
 * name and code replace the shown ones.
 */
package com.obbenix.gemstonehub.Activity.login;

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

import com.obbenix.gemstonehub.Activity.country.CountryActivity;
import com.obbenix.gemstonehub.Activity.forget.ForgetActivity;
import com.obbenix.gemstonehub.Activity.main.MainActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.tuya.smart.android.user.bean.User;

/**
 * Signs in with an email or a phone number and a password, with the country code shown, then
 * opens the main screen.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_country_name_textView)
    TextView countryNameTextView;
    @BindView(R.id.id_countey_code_textView)
    TextView countryCodeTextView;
    @BindView(R.id.id_login_btn)
    Button loginBtn;
    @BindView(R.id.id_account_editText)
    EditText accountEditText;
    @BindView(R.id.id_password_editTex)
    EditText passwordEditText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);

        toolbarTitle.setText(R.string.login);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both fields start empty, so the button starts disabled.
        loginBtn.setEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each watcher checks its own text and the other field's length, so typing in either field
     * re-evaluates both.
     */
    @OnTextChanged(value = R.id.id_account_editText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAccountTextChanged(CharSequence s) {
        loginBtn.setEnabled(s.length() > 0 && passwordEditText.length() > 0);
    }

    @OnTextChanged(value = R.id.id_password_editTex, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPasswordTextChanged(CharSequence s) {
        loginBtn.setEnabled(s.length() > 0 && accountEditText.length() > 0);
    }

    @OnClick(R.id.id_login_btn)
    void clickLogin(View view) {
        // The code is shown as "+1"; the SDK takes the digits.
        String countryCode = countryCodeTextView.getText().toString().replace("+", "");
        // Only the account is trimmed; spaces in the password are sent as typed.
        mPresenter.login(countryCode, accountEditText.getText().toString().trim(), passwordEditText.getText().toString());
    }

    @OnClick(R.id.id_forget_btn)
    void clickForget(View view) {
        startActivity(new Intent(this, ForgetActivity.class));
    }

    @OnClick(R.id.id_country_layout)
    void clickCountry(View view) {
        // Opened for a result, which onActivityResult reads under the same request code.
        startActivityForResult(new Intent(this, CountryActivity.class), CountryActivity.REQUEST_COUNTRY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the picker gives no RESULT_OK, so the shown country stays as it was.
        if (requestCode == CountryActivity.REQUEST_COUNTRY && resultCode == RESULT_OK) {
            countryNameTextView.setText(data.getStringExtra(CountryActivity.EXTRA_NAME));
            // The picker returns digits only, so the "+" is added back here for display and
            // stripped again in clickLogin.
            countryCodeTextView.setText("+" + data.getStringExtra(CountryActivity.EXTRA_CODE));
        }
    }

    @Override
    public void onLogin(User user) {
        dismissProgress();
        // Started without clearing flags, unlike the registration path, so finish() alone takes
        // the sign-in page off the back stack.
        startActivity(new Intent(this, MainActivity.class));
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
        // Dismisses the progress dialog before the error text is shown, so a failed sign-in can be
        // retried.
        dismissProgress();
        showInfo(errMsg);
    }
}
