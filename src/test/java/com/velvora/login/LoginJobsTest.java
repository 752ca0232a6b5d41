/*
 * Runs the login package's screens against the StubServer's user accounts: logging in, a wrong
 * password and empty fields, registration by SMS code and nickname, asking for a code again after
 * the number changes, password reset by email, the agreement dialog and WeChat sign-in. setUp
 * resets the server, clears the user_info table and subscribes the test to EventBus so that
 * onEvent collects login events; tearDown unsubscribes it. Screens that hand off are chained by
 * building the next activity from the intent the previous one started, and network steps are
 * confirmed from the server's call log.
 */
package com.velvora.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvora.baselib.prefs.AppPrefs;
import com.velvora.login.db.LoginDbHelper;
import com.velvora.login.helper.UserDao;
import com.velvora.login.model.RnLoginEvent;
import com.velvora.login.model.UserDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;
import server.Accounts;
import server.Call;
import server.StubServer;
import server.UserService;

/** The login package's jobs, from their screens, through the stand-in user server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private static final String PHONE = "13800138000";
    private StubServer server;
    /**
     * Filled by onEvent with each RnLoginEvent posted while the test is subscribed; tests read the
     * first one as the login outcome.
     */
    private final List<RnLoginEvent> events = new ArrayList<RnLoginEvent>();

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
        // login.db's helper is one per process; empty its users left by earlier tests.
        LoginDbHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("user_info", null, null);
        // EventBus on this package finds the subscriber method by its name, onEvent, so that
        // method has to stay public with that name.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering stops this test instance from receiving events posted by later tests
        // through the shared default bus.
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(RnLoginEvent event) {
        events.add(event);
    }

    @Test
    public void logInWithPhoneAndPasswordStoresTheUser() throws Exception {
        // The server assigns the uid and login key, and the stored user must match them.
        Accounts.Account account = server.accounts.create(PHONE, "lee@mail.example", "secret1", "小李同学");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.email, PHONE);
        type(login, R.id.password, "secret1");
        click(login, R.id.submit_btn);

        // The number typed into the email field goes to the server as the mobile parameter.
        Call call = server.awaitCall("/user/login", 5000);
        assertEquals(PHONE, call.param("mobile"));
        // Login completes asynchronously; the activity finishes with RESULT_OK once the response
        // has been stored.
        waitFor(() -> login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The current user is read back from the local login database, so this checks what was
        // written rather than the response itself.
        UserDetail user = new UserDao(login).getCurrentUser();
        assertEquals(account.uid, user.uid);
        assertEquals(1, user.islogin);
        assertEquals(account.loginKey, user.login_key);
        // The key and uid must also reach AppPrefs, where other modules read them.
        assertEquals(account.loginKey, AppPrefs.getLoginKey());
        assertEquals(account.uid, AppPrefs.getUid());
        assertEquals("小李同学", com.velvora.baselib.model.UserInfo.getInstance(login).nickName);
        // A loginStatus of 1 on the first event tells subscribers that the login succeeded.
        assertEquals(1, events.get(0).loginStatus);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyFieldsAreRefused() throws Exception {
        server.accounts.create(PHONE, null, "secret1", "小李同学");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty, the tap is refused with a toast before any request goes out.
        click(login, R.id.submit_btn);
        assertEquals(login.getString(R.string.login_input_correct_email), ShadowToast.getTextOfLatestToast());
        type(login, R.id.email, PHONE);
        // With a number but no password, submit is disabled, and the 300 ms wait shows that no
        // request went out.
        assertFalse(login.findViewById(R.id.submit_btn).isEnabled());
        assertNull(server.awaitCall("/user/login", 300));

        type(login, R.id.password, "wrong12");
        click(login, R.id.submit_btn);
        assertNotNull(server.awaitCall("/user/login", 5000));
        // text() gives an empty string until a dialog with tv_content exists, so the wait keeps
        // polling for the server's message instead of failing.
        waitFor(() -> text(ShadowDialog.getLatestDialog(), R.id.tv_content).equals("密码错误"));
        assertFalse(login.isFinishing());
        // A failed login posts no event and leaves the screen open.
        assertTrue(events.isEmpty());
    }

    @Test
    public void registerSendsAndChecksTheCodeThenCreatesTheAccount() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_phone, PHONE);
        click(register, R.id.btn_get_auth_code);
        // Registration sends type "0" with its SMS code request.
        assertEquals("0", server.awaitCall("/user/sendsmscode", 5000).param("type"));
        waitFor(() -> register.getString(R.string.reg_code_send_success).equals(ShadowToast.getTextOfLatestToast()));
        // lastCode reads the code the server issued for this number, as the user would copy it
        // from the SMS.
        type(register, R.id.et_auth_code, server.accounts.lastCode(PHONE));
        click(register, R.id.next_btn);

        // The nickname screen is started for a result, and it is built from that intent so it gets
        // whatever the register screen passed on.
        Intent next = waitFor(() -> shadowOf(register).getNextStartedActivityForResult()).intent;
        assertEquals(NickRegActivity.class.getName(), next.getComponent().getClassName());
        NickRegActivity nick = Robolectric.buildActivity(NickRegActivity.class, next).setup().get();
        type(nick, R.id.et_username, "雅思学员01");
        type(nick, R.id.password, "newpass1");
        click(nick, R.id.register_btn);

        // Finishing with RESULT_OK means the account exists; the server then holds the chosen
        // nickname and password.
        waitFor(() -> nick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(nick).getResultCode());
        Accounts.Account account = server.accounts.find(PHONE);
        assertEquals("雅思学员01", account.nickName);
        assertEquals("newpass1", account.password);
        // The new user is also stored locally, and the first event reports a login.
        assertTrue(new UserDao(nick).exists(account.uid));
        assertEquals(1, events.get(0).loginStatus);
    }

    /** A number changed while the code counts down: the button offers the code again, for the new number. */
    @Test
    public void changedNumberCanAskForTheCodeAgain() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_phone, PHONE);
        click(register, R.id.btn_get_auth_code);
        waitFor(() -> register.getString(R.string.reg_code_send_success).equals(ShadowToast.getTextOfLatestToast()));
        TextView button = (TextView) register.findViewById(R.id.btn_get_auth_code);
        // Right after a code is sent, the button stays disabled for the countdown.
        assertFalse(button.isEnabled());
        // Editing the number during the countdown resets the button's text and enables it again.
        type(register, R.id.register_phone, "13900139000");
        assertEquals(register.getString(R.string.reg_get_code), String.valueOf(button.getText()));
        assertTrue(button.isEnabled());
        click(register, R.id.btn_get_auth_code);
        // A code issued for the second number shows that the second request reached the server.
        waitFor(() -> server.accounts.lastCode("13900139000") != null);
    }

    @Test
    public void forgotPasswordResetsItByEmailAndTheNewOneLogsIn() throws Exception {
        server.accounts.create(PHONE, "lee@mail.example", "oldpass1", "小李同学");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The email typed here reaches the forgot-password screen through the intent; it is not
        // typed again there.
        type(login, R.id.email, "lee@mail.example");
        click(login, R.id.btn_forget_password);
        Intent forgetIntent = shadowOf(login).getNextStartedActivityForResult().intent;

        ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class, forgetIntent).setup().get();
        click(forget, R.id.btn_get_auth_code);
        // The email code request made from this flow carries from = "1".
        assertEquals("1", server.awaitCall("/user/sendemailcode", 5000).param("from"));
        waitFor(() -> forget.getString(R.string.email_send_success).equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.et_auth_code, server.accounts.lastCode("lee@mail.example"));
        click(forget, R.id.next_btn);

        // A verified code starts the reset screen for a result, and that screen is built from its
        // intent.
        Intent resetIntent = waitFor(() -> shadowOf(forget).getNextStartedActivityForResult()).intent;
        ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class, resetIntent).setup().get();
        type(reset, R.id.et_password, "newpass2");
        click(reset, R.id.sure_btn);
        waitFor(() -> reset.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());

        // Logging in on a fresh screen with the new password shows the server replaced the stored
        // one.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.email, "lee@mail.example");
        type(again, R.id.password, "newpass2");
        click(again, R.id.submit_btn);
        waitFor(() -> again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }

    @Test
    public void agreementIsShownFromTheServer() throws Exception {
        server.service(UserService.class).setAgreement("用户协议：请遵守社区规范。");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.tv_register_xieyi);
        // The dialog is taken once, right after the tap, and the wait then polls until the
        // server's text has been filled in.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> text(dialog, R.id.tv_xieyi).equals("用户协议：请遵守社区规范。"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_xieyi).getVisibility());
    }

    @Test
    public void weChatSignInEndsInTheAuthorizationError() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The WeChat tap is expected to end in the authorization-error toast, with the screen
        // still open and no WeChat login request sent.
        click(login, R.id.login_by_weichat);
        waitFor(() -> login.getString(R.string.auth_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(server.awaitCall("/user/wxlogin", 300));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int id) {
        // A missing dialog or view gives an empty string instead of throwing, which suits polling
        // inside waitFor.
        TextView view = dialog == null ? null : (TextView) dialog.findViewById(id);
        return view == null ? "" : String.valueOf(view.getText());
    }

    /** Runs the main looper until the condition holds (true or non-null), for up to 5 seconds. */
    private static <T> T waitFor(Callable<T> condition) throws Exception {
        // The deadline is checked only after each attempt, so the condition is always tried at
        // least once.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Main-thread work posted by response callbacks runs only when the looper is idled
            // here.
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            // Any non-null result except Boolean.FALSE counts, so the same helper serves yes-or-no
            // checks and lookups that return the found object.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            // Fails the test once five seconds have passed, instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
