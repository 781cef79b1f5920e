/*
 * Drives the app's account screens under Robolectric the way a user would. Helpers click views,
 * type text, follow each started Intent into a freshly built activity and read verification codes
 * from the log. All work runs on the test thread: Rx io work goes to the trampoline scheduler, and
 * the paused main looper is run by hand after each step. Checks therefore read the state that step
 * left. Each test follows one journey from the start screen and asserts on toasts, started
 * activities and the SDK's user state.
 */
package com.obbenix.gemstonehub.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.google.android.material.tabs.TabLayout;
import com.obbenix.gemstonehub.Activity.country.CountryActivity;
import com.obbenix.gemstonehub.Activity.country.CountryAdapter;
import com.obbenix.gemstonehub.Activity.forget.ForgetActivity;
import com.obbenix.gemstonehub.Activity.forget.reset.ResetPwdActivity;
import com.obbenix.gemstonehub.Activity.forget.verification.ForgetVerificationActivity;
import com.obbenix.gemstonehub.Activity.login.LoginActivity;
import com.obbenix.gemstonehub.Activity.main.MainActivity;
import com.obbenix.gemstonehub.Activity.main.nohome.NoHomeActivity;
import com.obbenix.gemstonehub.Activity.register.RegisterActivity;
import com.obbenix.gemstonehub.Activity.register.verification.RegisterVerificationActivity;
import com.obbenix.gemstonehub.Activity.start.StartActivity;
import com.obbenix.gemstonehub.R;
import com.tuya.smart.home.sdk.StubData;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.wynsbin.vciv.VerificationCodeInputView;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Registration from the start screen, a forgotten password from the sign-in screen, and the
 * country picker, through the real pages and the Tuya stand-in, whose codes are read from the log.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        // reset runs before every test. The tests expect each run to start with the demo email
        // account (password demo1234) and 7700900123 under +44 (password phone1234) already
        // registered.
        TuyaHomeSdk.reset();
        // Work scheduled on Schedulers.io() runs at once on the calling thread, so SDK results
        // arrive before the next step.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Lets butterknife's debounce re-enable clicks before the next test.
        idle();
        // Drops the scheduler override so it cannot reach other test classes.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Runs every main-looper task that is due now. Clicks and callbacks post work there, so
        // the checks that follow need this first.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * No idle here, because text watchers run during setText; the enabled-button checks after
     * typing rely on that.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // read only once. If nothing was started, this throws on the null intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Built from the same intent so the page gets its extras, then set up through resume.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** The last code the stand-in "mailed" to this account. */
    private static String mailedCode(String account) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(StubData.CODE_LOG_TAG);
        // Searched newest first, so after a resend the latest code wins. The code is taken to be
        // the message's last six characters.
        for (int i = logs.size() - 1; i >= 0; i--) {
            if (logs.get(i).msg.contains(account)) {
                return logs.get(i).msg.substring(logs.get(i).msg.length() - 6);
            }
        }
        throw new AssertionError("no code for " + account);
    }

    private static void enterCode(Activity activity, String code) {
        VerificationCodeInputView view = activity.findViewById(R.id.id_verificationCode);
        // One character goes into each child field in order, so the view must hold at least
        // code.length() EditText children.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) view.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        // Runs whatever the completed code triggers before the caller checks.
        idle();
    }

    private static LoginActivity loginPage() {
        // A new StartActivity is built on each call, so a test can open a fresh sign-in page at
        // any point.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        click(start, R.id.login_btn);
        return next(start, LoginActivity.class);
    }

    /** Signs in on this page; true when the main screen opens. */
    private static boolean signIn(LoginActivity login, String account, String password) {
        type(login, R.id.id_account_editText, account);
        type(login, R.id.id_password_editTex, password);
        click(login, R.id.id_login_btn);
        // This consumes the started intent, so callers that need the main page must build it
        // afresh.
        Intent main = shadowOf(login).getNextStartedActivity();
        return main != null && MainActivity.class.getName().equals(main.getComponent().getClassName());
    }

    private static RegisterActivity registerPage() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        click(start, R.id.register_btn);
        return next(start, RegisterActivity.class);
    }

    private static ForgetVerificationActivity forgetCodePage(String account) {
        LoginActivity login = loginPage();
        click(login, R.id.id_forget_btn);
        ForgetActivity forget = next(login, ForgetActivity.class);
        type(forget, R.id.id_account_editText, account);
        click(forget, R.id.id_next_btn);
        return next(forget, ForgetVerificationActivity.class);
    }

    @Test
    public void registerThenSignIn() {
        RegisterActivity register = registerPage();
        type(register, R.id.id_account_editText, "new@example.com");
        click(register, R.id.id_next_btn);
        RegisterVerificationActivity verification = next(register, RegisterVerificationActivity.class);
        assertEquals("Enter the code sent to new@example.com", ((TextView) verification.findViewById(R.id.id_hint_title)).getText().toString());

        enterCode(verification, mailedCode("new@example.com"));
        // Registration reuses ResetPwdActivity for choosing the password, and finishing it opens
        // the main page signed in.
        ResetPwdActivity password = next(verification, ResetPwdActivity.class);
        type(password, R.id.id_password_editTex, "secret99");
        click(password, R.id.id_next_btn);
        MainActivity main = next(password, MainActivity.class);
        assertEquals("new@example.com", TuyaHomeSdk.getUserInstance().getUser().getEmail());

        // The new account has no home: the no-home page refuses an empty name, then creates one.
        NoHomeActivity noHome = next(main, NoHomeActivity.class);
        // The main page finishes itself when the account has no home.
        assertTrue(main.isFinishing());
        createHome(noHome, "");
        assertEquals("The name cannot be empty", ShadowToast.getTextOfLatestToast());
        // An empty name must start nothing.
        assertNull(shadowOf(noHome).getNextStartedActivity());
        createHome(noHome, "Studio");
        main = next(noHome, MainActivity.class);
        // Once a home exists, the main page shows two tabs.
        assertEquals(2, ((TabLayout) main.findViewById(R.id.id_main_tabLayout)).getTabCount());
        // The home is read back through the SDK; onError fails the test.
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homes) {
                assertEquals("Studio", homes.get(0).getName());
            }

            @Override
            public void onError(String code, String error) {
                throw new AssertionError(error);
            }
        });

        // The new account's password works from a fresh sign-in page.
        assertTrue(signIn(loginPage(), "new@example.com", "secret99"));
    }

    private static void createHome(NoHomeActivity noHome, String name) {
        click(noHome, R.id.id_create_family_button);
        // The create button shows an input dialog, whose field and positive button are driven
        // directly.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogInputExtKt.getInputField(dialog).setText(name);
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        idle();
    }

    @Test
    public void homeLessAccountSignsOutFromTheNoHomePage() {
        LoginActivity login = loginPage();
        click(login, R.id.id_country_layout);
        // Delivers a country result straight to onActivityResult without opening the picker, which
        // switches the page to +44.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(CountryActivity.EXTRA_NAME, "United Kingdom").putExtra(CountryActivity.EXTRA_CODE, "44"));
        assertTrue(signIn(login, "7700900123", "phone1234"));
        // signIn consumed the main-page intent, so a main page is built afresh; with no home it
        // hands over to NoHomeActivity.
        NoHomeActivity noHome = next(Robolectric.buildActivity(MainActivity.class).setup().get(), NoHomeActivity.class);
        click(noHome, R.id.id_logout_button);
        Intent start = shadowOf(noHome).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        // Checked as a single bit, so other flags may also be set.
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(TuyaHomeSdk.getUserInstance().isLogin());
    }

    @Test
    public void resetThenSignInWithTheNewPassword() {
        ForgetVerificationActivity verification = forgetCodePage("demo@example.com");
        enterCode(verification, mailedCode("demo@example.com"));
        ResetPwdActivity password = next(verification, ResetPwdActivity.class);
        type(password, R.id.id_password_editTex, "fresh5678");
        click(password, R.id.id_next_btn);
        // Unlike registration, a reset returns to the sign-in page rather than the main page.
        assertEquals(LoginActivity.class.getName(), shadowOf(password).getNextStartedActivity().getComponent().getClassName());

        // The old password is now refused with a toast, and the new one is accepted.
        assertFalse(signIn(loginPage(), "demo@example.com", "demo1234"));
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast());
        assertTrue(signIn(loginPage(), "demo@example.com", "fresh5678"));
    }

    @Test
    public void countryPickedShowsOnSignInAndSignsInUnderItsCode() {
        LoginActivity login = loginPage();
        // Refused under the default country code; the same number succeeds at the end, once +44 is
        // picked.
        assertFalse(signIn(login, "7700900123", "phone1234")); // a UK number, +1 shown
        click(login, R.id.id_country_layout);
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // The picker is opened for a result with this request code, and its intent is used to
        // build the picker below.
        assertEquals(CountryActivity.REQUEST_COUNTRY, request.requestCode);
        CountryActivity country = Robolectric.buildActivity(CountryActivity.class, request.intent).setup().get();
        idle();

        // The index: touching a letter shows it in the overlay and brings its countries up.
        View bar = country.findViewById(R.id.id_locate_sidelatterbar);
        TextView overlay = country.findViewById(R.id.id_letter_overlay);
        // A point 20.5/26 of the way down the index bar, which the assertions below expect to fall
        // on the letter U.
        float uY = bar.getHeight() * 20.5f / 26;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, uY, 0));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("U", overlay.getText().toString());
        // Moves the looper clock 100 ms so work posted with a delay up to that long runs before
        // the list position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = country.findViewById(R.id.id_recyclerView);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        // The first visible row is the first U country, and the row above it is still a T.
        assertEquals("U", ((CountryAdapter) list.getAdapter()).getItem(first).getLetter());
        assertEquals("T", ((CountryAdapter) list.getAdapter()).getItem(first - 1).getLetter());
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, uY, 0));
        assertEquals(View.GONE, overlay.getVisibility());

        // The search list shows while the field has focus; cancel hides it.
        EditText search = country.findViewById(R.id.id_search_editText);
        RecyclerView found = country.findViewById(R.id.id_search_recyclerView);
        assertEquals(View.GONE, found.getVisibility());
        search.requestFocus();
        // Focus alone shows the search list; cancel hides it again and takes the focus away.
        assertEquals(View.VISIBLE, found.getVisibility());
        click(country, R.id.id_cancel_btn);
        assertEquals(View.GONE, found.getVisibility());
        assertFalse(search.hasFocus());

        search.requestFocus();
        search.setText("kingdom");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Exactly one country matches the query.
        assertEquals(1, found.getAdapter().getItemCount());
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Choosing a result finishes the picker with the country's name and code as extras.
        assertTrue(country.isFinishing());
        Intent result = shadowOf(country).getResultIntent();
        assertEquals("United Kingdom", result.getStringExtra(CountryActivity.EXTRA_NAME));
        assertEquals("44", result.getStringExtra(CountryActivity.EXTRA_CODE));

        // The same result is then delivered to the sign-in page, which shows the code with a plus
        // sign.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("United Kingdom", ((TextView) login.findViewById(R.id.id_country_name_textView)).getText().toString());
        assertEquals("+44", ((TextView) login.findViewById(R.id.id_countey_code_textView)).getText().toString());
        assertTrue(signIn(login, "7700900123", "phone1234"));
    }

    @Test
    public void registerRefusesAnEmptyOrExistingAccount() {
        RegisterActivity register = registerPage();
        View next = register.findViewById(R.id.id_next_btn);
        // Next stays disabled while the account field is empty and enables as soon as text is
        // typed.
        assertFalse(next.isEnabled());
        type(register, R.id.id_account_editText, "demo@example.com");
        assertTrue(next.isEnabled());
        click(register, R.id.id_next_btn);
        assertEquals("An account with this email address already exists", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(register).getNextStartedActivity());
        type(register, R.id.id_account_editText, "7700900123"); // taken under +44 only
        click(register, R.id.id_next_btn);
        // next consumes that intent; the register page itself stays in use for the last check.
        next(register, RegisterVerificationActivity.class);
        type(register, R.id.id_account_editText, "");
        assertFalse(next.isEnabled());
    }

    @Test
    public void codePageRefusesWrongAndStaleCodesAndPasswordPageAnEmptyPassword() {
        ForgetVerificationActivity verification = forgetCodePage("demo@example.com");
        String stale = mailedCode("demo@example.com");
        // Any six characters other than the real code; the choice avoids matching it by chance.
        enterCode(verification, stale.equals("000000") ? "111111" : "000000");
        assertEquals("Wrong or expired verification code", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(verification).getNextStartedActivity());

        // After a resend, the earlier code is refused as well.
        click(verification, R.id.id_resend_textView);
        assertEquals("A new code has been sent", ShadowToast.getTextOfLatestToast());
        enterCode(verification, stale);
        assertEquals("Wrong or expired verification code", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(verification).getNextStartedActivity());

        // The newest code, read after the resend, is accepted.
        enterCode(verification, mailedCode("demo@example.com"));
        ResetPwdActivity password = next(verification, ResetPwdActivity.class);
        View next = password.findViewById(R.id.id_next_btn);
        assertFalse(next.isEnabled());
        // Typing and then clearing checks that the button goes back to disabled, not just that it
        // starts disabled.
        type(password, R.id.id_password_editTex, "x");
        type(password, R.id.id_password_editTex, "");
        assertFalse(next.isEnabled());
    }
}
