package com.velvora.easywordlib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DateUtils;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easyofflinelib.dao.OsrDao;
import com.velvora.easyofflinelib.model.NewWord;
import com.velvora.easyofflinelib.model.NewWordDetail;
import com.velvora.easyofflinelib.model.NewWordInstance;
import com.velvora.easyofflinelib.model.NewWordMeaning;
import com.velvora.easyofflinelib.service.LocalData;
import com.velvora.easyofflinelib.service.OfflineDataService;
import com.velvora.easyofflinelib.service.OfflineWordService;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.base.BaseFragmentActivity;
import com.velvora.easywordlib.utils.ClickUtils;
import com.velvora.easywordlib.utils.WordDbHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import server.Accounts;
import server.StubServer;

/** What the word tests share: the server, a logged-in user, the offline word store, the screens. */
final class WordTests {
    static StubServer server;
    static Application app;

    /**
     * Starts the server and waits for the Application's copy of the word databases. The offline
     * word store keeps the context it was first made with (one Application in the app's life): each
     * test's Application gets a fresh one.
     */
    static void setUp() {
        server = StubServer.start();
        server.reset();
        app = RuntimeEnvironment.getApplication();
        try {
            Field instance = OfflineWordService.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            // the sync service counts its requests for the app's process: each test is a fresh start
            Field syncCount = OfflineDataService.class.getDeclaredField("syncCount");
            syncCount.setAccessible(true);
            syncCount.set(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        until(() -> PreferenceUtil.getBoolean2(app, "word_is_exist5") && PreferenceUtil.getBoolean2(app, "new_word_is_exist"));
    }

    /** A new account, logged in on the server and in the app; its uid. */
    static int logIn() {
        Accounts.Account a = server.accounts.create(null, "u" + UUID.randomUUID() + "@mail.example", "pw", "tester");
        String key = server.accounts.logIn(a);
        Map<String, Object> user = new HashMap<String, Object>();
        user.put("uid", Integer.valueOf(a.uid));
        UserInfo.getInstance(app).saveUserInfo(user, key, "0");
        return Integer.parseInt(a.uid);
    }

    static OfflineWordService store() {
        return OfflineWordService.getInstance(app, WordApplication.getStudyMode(), WordDbHelper.getWordDbPath(app));
    }

    static int timezone() {
        return Integer.valueOf(DateUtils.getTimezoneOffset());
    }

    /** A group made the way the group-build screen makes it; its wguid. */
    static String createGroup(String knownIds, String newIds) {
        String wguid = UUID.randomUUID().toString();
        store().getPracticeWordsJson(wguid, knownIds, newIds, timezone());
        return wguid;
    }

    /** The records of one study round in which every given word was known. */
    static String allPassed(int... wids) {
        StringBuilder json = new StringBuilder("[");
        for (int wid : wids) {
            json.append(json.length() > 1 ? "," : "").append("{\"wid\":").append(wid).append(",\"is_passed\":true,\"sec\":2}");
        }
        return json.append("]").toString();
    }

    /** A group whose first study is done: it waits for its first review. */
    static String reviewGroup(int... wids) {
        StringBuilder ids = new StringBuilder();
        for (int wid : wids) {
            ids.append(ids.length() > 0 ? "," : "").append(wid);
        }
        String wguid = createGroup("[]", "[" + ids + "]");
        store().syncWords(wguid, allPassed(wids));
        return wguid;
    }

    /** A word as the reading screens add it to the notebook. */
    static NewWordDetail newWord(String word, String pos, String text, String example) {
        NewWordDetail detail = new NewWordDetail();
        detail.key = new NewWord();
        detail.key.word = word;
        detail.key.ph_am = "[" + word + "]";
        detail.key.ph_en = "[" + word + "]";
        NewWordMeaning meaning = new NewWordMeaning();
        meaning.pos = pos;
        meaning.text = text;
        detail.meanings = new ArrayList<NewWordMeaning>();
        detail.meanings.add(meaning);
        NewWordInstance instance = new NewWordInstance();
        instance.origin = example;
        instance.translation = "例句";
        detail.instances = new ArrayList<NewWordInstance>();
        detail.instances.add(instance);
        return detail;
    }

    static BaseFragmentActivity open(int layout) {
        return open(BaseFragmentActivity.createIntent(app, layout));
    }

    static BaseFragmentActivity open(Intent intent) {
        return start(intent).get();
    }

    static ActivityController<BaseFragmentActivity> start(Intent intent) {
        ActivityController<BaseFragmentActivity> controller = Robolectric.buildActivity(BaseFragmentActivity.class, intent).setup();
        idle();
        return controller;
    }

    /** The word hub opened and left again: it keeps today's figures for the screens behind it. */
    static void visitHub() {
        start(BaseFragmentActivity.createIntent(app, R.layout.fragment_wordpractice)).pause();
    }

    /** The layout of the next screen the activity opened, 0 for none. */
    static int nextLayout(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? 0 : next.getIntExtra(BaseFragmentActivity.PARAM_LAYOUT_RES, 0);
    }

    /** The shown fragment of the type (the last added, when a page was added more than once). */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        List<Fragment> all = new ArrayList<Fragment>(activity.getSupportFragmentManager().getFragments());
        F found = null;
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i)) && !all.get(i).isHidden()) {
                found = (F) all.get(i);
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return found;
    }

    /** Swipes a list row to the left, as a finger does, and taps the menu item it uncovers. */
    static void swipeAndTapMenu(ListView list, int row) {
        idleFor(50);
        View item = list.getChildAt(row - list.getFirstVisiblePosition());
        float y = item.getTop() + item.getHeight() / 2f;
        float x = list.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        for (float[] e : new float[][] { { MotionEvent.ACTION_DOWN, x }, { MotionEvent.ACTION_MOVE, x - 60 },
                { MotionEvent.ACTION_MOVE, x - 600 }, { MotionEvent.ACTION_UP, x - 600 } }) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], e[1], y, 0));
        }
        click(((ViewGroup) ((ViewGroup) item).getChildAt(0)).getChildAt(0));
    }

    /** A tap: the screens ignore taps that follow another within 0.5 s (2 s for opening screens). */
    static void click(View view) {
        allowTap();
        assertTrue(view.performClick());
        idle();
    }

    /** A tap on a list row. */
    static void tapItem(ListView list, int position) {
        idleFor(50);
        allowTap();
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        idle();
    }

    private static void allowTap() {
        ClickUtils.setLastClickTime(0);
        try {
            Field last = DialogUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main thread (delayed work, view layout). */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds (5 s at most). */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The types of the study records queued for upload for the logged-in user. */
    static List<String> queuedRecords() {
        List<String> types = new ArrayList<String>();
        Object records = new OsrDao(app).query(app, true).get("learningRecord");
        if (records != null) {
            for (Object r : (List<?>) records) {
                types.add(((LocalData.LearningRecordEntity) r).type);
            }
        }
        return types;
    }
}
