package com.velvora.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.velvora.baselib.model.UserInfo;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import server.Accounts;
import server.Call;
import server.CommunityService;
import server.StubServer;

/** Starts the stand-in server, and logs users in as the login screen does. */
public abstract class CommunityTestBase {
    protected StubServer server;
    protected CommunityService community;

    @Before
    public void startServer() {
        server = StubServer.start();
        server.reset();
        community = server.service(CommunityService.class);
    }

    /** A server account, logged in on the device (UserInfo), as the login screen leaves it. */
    protected Accounts.Account logIn(String nickName) {
        Accounts.Account a = account(nickName);
        Map<String, Object> user = new HashMap<String, Object>();
        user.put("uid", Integer.valueOf(a.uid));
        user.put("nick_name", nickName);
        user.put("mobile", a.mobile);
        UserInfo.getInstance(context()).saveUserInfo(user, server.accounts.logIn(a), "0");
        return a;
    }

    protected Accounts.Account account(String nickName) {
        return server.accounts.create("138" + (10000000 + nickName.hashCode() % 1000000), null, "secret", nickName);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** A community screen, as the app opens it: BaseFragmentActivity.createIntent(ctx, layout). */
    protected static Activity open(int layout, String... extras) {
        Intent intent = BaseFragmentActivity.createIntent(context(), layout);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(BaseFragmentActivity.class, intent).setup().get();
    }

    /** Idles the main looper until the condition holds (5 s at most). */
    protected static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** The n-th (1-based) call to the path, once it has arrived. */
    protected Call call(String path, int n) throws Exception {
        until(() -> count(path) >= n);
        int seen = 0;
        for (Call c : server.calls()) {
            if (c.path.equals(path) && ++seen == n) {
                return c;
            }
        }
        return null;
    }

    protected int count(String path) {
        int n = 0;
        for (Call c : server.calls()) {
            n += c.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    /** A row of a list (after its refresh header), laid out by its adapter. */
    protected static View row(ListView list, int i) {
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(list.getHeaderViewsCount() + i, null, list);
    }

    protected static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
