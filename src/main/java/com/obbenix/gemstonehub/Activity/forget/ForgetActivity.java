package com.obbenix.gemstonehub.Activity.forget;

import butterknife.OnTextChanged;

import com.obbenix.gemstonehub.Activity.forget.verification.ForgetVerificationActivity;
import com.obbenix.gemstonehub.Activity.verification.AccountActivity;
import com.obbenix.gemstonehub.Activity.verification.VerificationContract;
import com.obbenix.gemstonehub.R;

/**
 * The email address or phone number of an account whose password is forgotten, with its country
 * code; next asks for a password reset code and opens the code page.
 */
public class ForgetActivity extends AccountActivity {

    public ForgetActivity() {
        super(R.string.forget_title, VerificationContract.TYPE_RESET_PASSWORD, ForgetVerificationActivity.class);
    }

    @OnTextChanged(R.id.id_account_editText)
    void onAccountTextChanged(CharSequence s, int start, int before, int count) {
        nextBtn.setEnabled(s.length() > 0);
    }
}
