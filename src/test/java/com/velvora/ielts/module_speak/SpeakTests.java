package com.velvora.ielts.module_speak;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.core.database.DatabaseHelper;
import com.velvora.login.LoginActivity;
import com.velvora.login.db.LoginDbHelper;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import server.Accounts;
import server.Call;
import server.SpeakService;
import server.StubServer;

/** What the speaking and listening tests share: the server, a logged-in user, waiting, finding views. */
final class SpeakTests {
    static StubServer server;

    static SpeakService start() throws Exception {
        server = StubServer.start();
        server.reset();
        // the stores keep the database and preferences they were first opened on (one Application in the app's life)
        for (Class<?> store : new Class<?>[] {LoginDbHelper.class, DatabaseHelper.class, AppPrefs.class}) {
            Field helper = store.getDeclaredField("instance");
            helper.setAccessible(true);
            helper.set(null, null);
        }
        return server.service(SpeakService.class);
    }

    /** A new account, logged in through the login screen; the account. */
    static Accounts.Account logIn(String nickName) throws Exception {
        Accounts.Account a = server.accounts.create("13800138000", null, "secret1", nickName);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.velvora.login.R.id.email)).setText(a.mobile);
        ((EditText) login.findViewById(com.velvora.login.R.id.password)).setText("secret1");
        login.findViewById(com.velvora.login.R.id.submit_btn).performClick();
        waitFor(() -> login.isFinishing());
        return a;
    }

    /** Runs the main looper until the condition holds (true or non-null), for up to 5 seconds. */
    static <T> T waitFor(Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** The latest call of the method to the path, once the server has one. */
    static Call awaitCall(String method, String path) throws Exception {
        return waitFor(() -> {
            Call found = null;
            for (Call c : server.calls()) {
                found = c.method.equals(method) && c.path.equals(path) ? c : found;
            }
            return found;
        });
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row that shows the text, as a finger on that row does. */
    static void clickRow(View root, String text) throws Exception {
        View row = waitFor(() -> withText(root, text));
        while (!(row.getParent() instanceof AbsListView)) {
            row = (View) row.getParent();
        }
        AbsListView list = (AbsListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /** The first view under root showing the text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText())) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
