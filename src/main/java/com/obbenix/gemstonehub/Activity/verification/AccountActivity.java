/*
 * Holds the shared account page that a subclass configures through the constructor with a title, a
 * Tuya code type and the code page to open. The next button stays disabled until a subclass
 * enables it. A tap sends the trimmed account and the country code digits to
 * VerificationPresenter, which shows progress and calls onCodeSent on success or onError on
 * failure. The country comes back from CountryActivity through onActivityResult.
 */
package com.obbenix.gemstonehub.Activity.verification;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbenix.gemstonehub.Activity.country.CountryActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;

/**
 * The account page of registration and password reset: an email address or phone number with its
 * country code; next asks for a code of the page's type and opens its code page with "account" and
 * "countryCode". The fields and handlers are public for the subclasses' bindings.
 */
public abstract class AccountActivity extends BaseMvpActivity<VerificationPresenter> implements VerificationContract.View {

    @BindView(R.id.no_action_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    public TextView toolbarTitle;
    @BindView(R.id.id_country_name_textView)
    public TextView countryNameTextView;
    @BindView(R.id.id_countey_code_textView)
    public TextView countryCodeTextView;
    @BindView(R.id.id_next_btn)
    public Button nextBtn;
    @BindView(R.id.id_account_editText)
    public EditText accountEditText;

    private final int title;
    private final int codeType;
    private final Class<? extends Activity> codePage;

    /**
     * Subclasses call this with fixed values, for example RegisterActivity passes the register
     * title, TYPE_REGISTER and RegisterVerificationActivity.
     */
    protected AccountActivity(int title, int codeType, Class<? extends Activity> codePage) {
        this.title = title;
        this.codeType = codeType;
        this.codePage = codePage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView() {
        // The presenter is attached here, before any click can reach clickNext.
        mPresenter = new VerificationPresenter();
        mPresenter.attachView(this);

        toolbarTitle.setText(title);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Starts disabled; a subclass's text handler enables it, as RegisterActivity does when the
        // account is not empty.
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

    @OnClick(R.id.id_next_btn)
    public void clickNext(View view) {
        // The account is trimmed here and again in onCodeSent, so the code page gets the same
        // string the code was sent to.
        mPresenter.sendCode(countryCode(), accountEditText.getText().toString().trim(), codeType);
    }

    @OnClick(R.id.id_country_layout)
    public void clickCountry(View view) {
        startActivityForResult(new Intent(this, CountryActivity.class), CountryActivity.REQUEST_COUNTRY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CountryActivity.REQUEST_COUNTRY && resultCode == RESULT_OK) {
            // Only a result from CountryActivity with RESULT_OK changes the country; a cancel
            // leaves the shown country as it was.
            countryNameTextView.setText(data.getStringExtra(CountryActivity.EXTRA_NAME));
            countryCodeTextView.setText("+" + data.getStringExtra(CountryActivity.EXTRA_CODE));
        }
    }

    /** The code is shown as "+1"; the SDK takes the digits. */
    private String countryCode() {
        // Every plus sign is removed, so "+44" becomes "44" and a text with none passes through
        // unchanged.
        return countryCodeTextView.getText().toString().replace("+", "");
    }

    @Override
    public void onCodeSent() {
        // Runs only after the SDK reports the code sent; the code page gets the values that were
        // used to send it.
        startActivity(new Intent(this, codePage)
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
        // The presenter does not hide progress on failure, so the dialog is closed here before the
        // message is shown.
        dismissProgress();
        showInfo(errMsg);
    }
}
