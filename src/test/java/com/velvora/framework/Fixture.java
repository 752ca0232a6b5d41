package com.velvora.framework;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.velvora.baselib.model.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import server.Accounts;
import server.CourseService;
import server.StubServer;

/** What the course tests share: the course server, a signed-in user, waiting for replies. */
public final class Fixture {

    private static final List<ActivityController<?>> started = new ArrayList<ActivityController<?>>();

    /** Starts the screen as its intent would; finishAll() destroys it after the test. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * Destroys what the test started, so no screen stays registered for events (the event bus
     * outlives the test) to act in a later test.
     */
    public static void finishAll() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    public static CourseService courses(StubServer server) {
        return server.service(CourseService.class);
    }

    /** An account on the server, signed in on the app as the login screen leaves it. */
    public static Accounts.Account signIn(StubServer server) {
        return signIn(server, "13800000000", "小明");
    }

    public static Accounts.Account signIn(StubServer server, String mobile, String nickName) {
        Accounts.Account a = server.accounts.create(mobile, null, "secret", nickName);
        String key = server.accounts.logIn(a);
        Map<String, Object> user = new HashMap<String, Object>();
        user.put("uid", Integer.parseInt(a.uid));
        user.put("nick_name", a.nickName);
        user.put("head_url", "");
        Context context = RuntimeEnvironment.getApplication();
        UserInfo.getInstance(context).saveUserInfo(user, key, "0");
        return a;
    }

    /** Idles the main looper until the condition holds (replies come from the server's threads). */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
