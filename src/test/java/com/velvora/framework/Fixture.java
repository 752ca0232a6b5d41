package com.velvora.framework;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.velvora.baselib.model.UserInfo;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import server.Accounts;
import server.CourseService;
import server.StubServer;

/** What the course tests share: the course server, a signed-in user, waiting for replies. */
public final class Fixture {

    public static CourseService courses(StubServer server) {
        return server.service(CourseService.class);
    }

    /** An account on the server, signed in on the app as the login screen leaves it. */
    public static Accounts.Account signIn(StubServer server) {
        Accounts.Account a = server.accounts.create("13800000000", null, "secret", "小明");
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
