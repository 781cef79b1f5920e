package com.obbenix.gemstonehub.Activity.register;

import butterknife.OnTextChanged;

import com.obbenix.gemstonehub.Activity.register.verification.RegisterVerificationActivity;
import com.obbenix.gemstonehub.Activity.verification.AccountActivity;
import com.obbenix.gemstonehub.Activity.verification.VerificationContract;
import com.obbenix.gemstonehub.R;

/**
 * A new account's email address or phone number with its country code; next asks for the
 * registration code and opens the code page.
 */
public class RegisterActivity extends AccountActivity {

    public RegisterActivity() {
        super(R.string.register, VerificationContract.TYPE_REGISTER, RegisterVerificationActivity.class);
    }

    @OnTextChanged(value = R.id.id_account_editText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAccountTextChanged(CharSequence s) {
        nextBtn.setEnabled(s.length() > 0);
    }
}
