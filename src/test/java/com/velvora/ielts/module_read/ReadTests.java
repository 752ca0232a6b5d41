/*
 * Helpers shared by the reading tests: start() resets the stub server and the app's singleton
 * stores and seeds two subjects and three passages, and logIn() goes through the real login
 * screen. The other helpers open activities and poll for results. Every wait goes through waitFor,
 * which runs the main looper's queued work and then checks a condition, so results posted by
 * background requests are delivered before each check. The static server field is set by start(),
 * so start() must run before any helper that reads it.
 */
package com.velvora.ielts.module_read;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import server.ReadService;
import server.StubServer;

/** What the reading tests share: the server and its passages, a logged-in user, waiting, finding views. */
final class ReadTests {
    /**
     * Set by start(); count and call read its recorded requests.
     */
    static StubServer server;

    /** The server, emptied, with two subjects and their passages (questions are added per test). */
    static ReadService start() throws Exception {
        server = StubServer.start();
        server.reset();
        // the stores keep the database and preferences they were first opened on (one Application in the app's life)
        for (Class<?> store : new Class<?>[] {LoginDbHelper.class, DatabaseHelper.class, AppPrefs.class}) {
            // Each store keeps its instance in a static field named "instance"; setting it to null
            // makes the next use build a fresh one on the current test's application rather than
            // reuse one from an earlier test.
            Field helper = store.getDeclaredField("instance");
            helper.setAccessible(true);
            helper.set(null, null);
        }
        ReadService read = server.service(ReadService.class);
        read.addSubject("s1", "自然科学", "Science");
        read.addSubject("s2", "社会文化", "Society");
        read.addPassage("c1", "reading", "10", "1", "s1", "蜂群的语言", "The Language of Bees",
                "Honey bees share news of food by dancing.\r\nThe waggle dance points the way.");
        read.addPassage("c2", "reading", "9", "2", "s2", "城市交通", "Urban Transport",
                "Cities grew around their roads.\r\nTrams came back in many of them.");
        read.addPassage("c3", "reading", "4", "3", "s1", "深海生物", "Life in the Deep Sea",
                "Little light reaches the deep ocean.");
        return read;
    }

    /** A new account, logged in through the login screen; the account. */
    static Accounts.Account logIn() throws Exception {
        // The account is made directly on the server; only the login itself goes through the
        // screen, so the app stores the session the way it does for a real user.
        Accounts.Account a = server.accounts.create("13800138000", null, "secret1", "雅思考生");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.velvora.login.R.id.email)).setText(a.mobile);
        ((EditText) login.findViewById(com.velvora.login.R.id.password)).setText("secret1");
        login.findViewById(com.velvora.login.R.id.submit_btn).performClick();
        // The login screen finishes once the server accepts the credentials, which signals that
        // the session is stored.
        waitFor(() -> login.isFinishing());
        return a;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first requests have been sent when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity the given one started last, opened. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // The intent stays null until the activity has started one, so this polls; the assertion
        // message names the class that was actually started.
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        // Building the new activity from the recorded intent keeps its extras.
        return open(type, intent);
    }

    static <T> T waitFor(Callable<T> condition) throws Exception {
        // The five-second deadline is measured in wall time, because background requests do not
        // run on the paused main looper.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            // A condition is met when it returns any non-null value other than Boolean.FALSE, so
            // the same method can wait on booleans and also return found views or calls.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            // Checked after the condition, so a condition that is met on the last round still
            // succeeds.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The short sleep lets background threads make progress between polls.
            Thread.sleep(20);
        }
    }

    /** The call to the path with the method, once it has arrived. */
    static Call call(String method, String path) throws Exception {
        return waitFor(() -> {
            // Returns the first matching call in the order the server recorded them.
            for (Call c : server.calls()) {
                if (c.method.equals(method) && c.path.equals(path)) {
                    return c;
                }
            }
            return null;
        });
    }

    static void click(View v) {
        v.performClick();
        // Runs the work that the click posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown view under root whose text is the given text, or null. */
    static TextView withText(View root, String text) {
        // Searches depth-first, parent before children; a hidden view with the text is skipped,
        // and String.valueOf makes a null text compare as "null".
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText())) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }
}
