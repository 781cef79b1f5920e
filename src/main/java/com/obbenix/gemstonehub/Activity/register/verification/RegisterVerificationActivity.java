package com.obbenix.gemstonehub.Activity.register.verification;

import com.obbenix.gemstonehub.Activity.verification.VerificationActivity;
import com.obbenix.gemstonehub.Activity.verification.VerificationContract;

/**
 * The registration code sent to the new account ("account", "countryCode"): a complete code is
 * checked, then the password page sets the account's password.
 */
public class RegisterVerificationActivity extends VerificationActivity {

    public RegisterVerificationActivity() {
        super(VerificationContract.TYPE_REGISTER);
    }
}
