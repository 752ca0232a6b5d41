package com.velvora.ielts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.velvora.adlib.service.EasyPageService;
import com.velvora.baselib.model.UserInfo;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.core.database.DatabaseHelper;
import com.velvora.login.db.LoginDbHelper;
import com.velvora.login.helper.UserDao;
import com.velvora.login.model.UserDetail;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import server.Accounts;
import server.HomeService;
import server.StubServer;

/** The stand-in server, a device with nobody logged in, and a user logged in as the login screen leaves one. */
public abstract class MainAppTestBase {
    private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();
    protected StubServer server;
    protected HomeService home;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        server.reset();
        home = server.service(HomeService.class);
        forgetStores();
        AppPrefs.getInstance();
        com.velvora.baselib.prefs.AppPrefs.getInstance();
        com.velvora.baselib.prefs.AppPrefs.setLoginKey(null);
        com.velvora.baselib.prefs.AppPrefs.setUid(null);
        UserInfo.getInstance(context()).logout();
    }

    /** The stores (and the ad service's windows) keep the Application they were first opened on: each test opens its own. */
    private static void forgetStores() throws Exception {
        for (Class<?> store : new Class<?>[] {LoginDbHelper.class, DatabaseHelper.class, AppPrefs.class}) {
            Field instance = store.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // The ad service keeps the window manager of the Application it was created on.
        Field windows = EasyPageService.class.getDeclaredField("windowManager");
        windows.setAccessible(true);
        windows.set(null, null);
    }

    /** The screens opened end (their timers with them); night mode, kept values and stores do not reach the next test. */
    @After
    public void closeScreens() throws Exception {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        AppPrefs.clearAll();
        forgetStores();
    }

    /** Opens a screen as the system starts it (created, started, resumed). */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    protected static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /** The first shown view under root with the text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText())) && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row that shows the text, once the list shows it. */
    protected static View row(View list, String text) throws Exception {
        until(() -> withText(list, text) != null);
        View row = withText(list, text);
        while (!(row.getParent() instanceof AbsListView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** A server account logged in on the device, stored as LoginRequestCallback stores it. */
    protected Accounts.Account logIn(String nickName) {
        Accounts.Account a = server.accounts.create("13900000000", null, "secret", nickName);
        String key = server.accounts.logIn(a);
        com.velvora.baselib.prefs.AppPrefs.setLoginKey(key);
        com.velvora.baselib.prefs.AppPrefs.setUid(a.uid);
        Map<String, Object> user = new HashMap<String, Object>();
        user.put("uid", Integer.valueOf(a.uid));
        user.put("nick_name", nickName);
        UserInfo.getInstance(context()).saveUserInfo(user, key, "0");
        UserDetail detail = new UserDetail();
        detail.uid = a.uid;
        detail.nick_name = nickName;
        detail.login_key = key;
        detail.islogin = 1;
        detail.is_certified = "0";
        new UserDao(context()).insert(detail);
        return a;
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the condition holds (5 s at most). */
    protected static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
