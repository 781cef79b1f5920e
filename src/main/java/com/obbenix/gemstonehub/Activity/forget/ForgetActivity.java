package com.obbenix.gemstonehub.Activity.forget;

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
import com.obbenix.gemstonehub.Activity.forget.verification.ForgetVerificationActivity;
import com.obbenix.gemstonehub.Activity.verification.VerificationContract;
import com.obbenix.gemstonehub.Activity.verification.VerificationPresenter;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;

/**
 * The email address or phone number of an account whose password is forgotten, with its country
 * code; next asks for a password reset code and opens the code page.
 */
public class ForgetActivity extends BaseMvpActivity<VerificationPresenter> implements VerificationContract.View {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_country_name_textView)
    TextView countryNameTextView;
    @BindView(R.id.id_countey_code_textView)
    TextView countryCodeTextView;
    @BindView(R.id.id_next_btn)
    Button nextBtn;
    @BindView(R.id.id_account_editText)
    EditText accountEditText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView() {
        mPresenter = new VerificationPresenter();
        mPresenter.attachView(this);

        toolbarTitle.setText(R.string.forget_title);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        nextBtn.setEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnTextChanged(R.id.id_account_editText)
    void onPasswordTextChanged(CharSequence s, int start, int before, int count) {
        nextBtn.setEnabled(s.length() > 0);
    }

    @OnClick(R.id.id_next_btn)
    void clickNext(View view) {
        mPresenter.sendCode(countryCode(), accountEditText.getText().toString().trim(), VerificationContract.TYPE_RESET_PASSWORD);
    }

    @OnClick(R.id.id_country_layout)
    void clickCountry(View view) {
        startActivityForResult(new Intent(this, CountryActivity.class), CountryActivity.REQUEST_COUNTRY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CountryActivity.REQUEST_COUNTRY && resultCode == RESULT_OK) {
            countryNameTextView.setText(data.getStringExtra(CountryActivity.EXTRA_NAME));
            countryCodeTextView.setText("+" + data.getStringExtra(CountryActivity.EXTRA_CODE));
        }
    }

    /** The code is shown as "+1"; the SDK takes the digits. */
    private String countryCode() {
        return countryCodeTextView.getText().toString().replace("+", "");
    }

    @Override
    public void onCodeSent() {
        startActivity(new Intent(this, ForgetVerificationActivity.class)
                .putExtra("account", accountEditText.getText().toString().trim())
                .putExtra("countryCode", countryCode()));
    }

    @Override
    public void onCodeChecked(String code) {
        // The code page checks it.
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
    }
}
