package com.obbenix.gemstonehub.Activity.forget.verification;

import com.obbenix.gemstonehub.Activity.verification.VerificationActivity;
import com.obbenix.gemstonehub.Activity.verification.VerificationContract;

/**
 * The password reset code sent to the account ("account", "countryCode"): a complete code is
 * checked, then the password page sets the new password.
 */
public class ForgetVerificationActivity extends VerificationActivity {

    public ForgetVerificationActivity() {
        super(VerificationContract.TYPE_RESET_PASSWORD);
    }
}
