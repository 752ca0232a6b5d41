/*
 * Exercises the main app through MainAppTestBase: the launcher and tab switching, the home
 * progress and daily praise, update offers, the update service, a server-fed alert ad and the
 * routing of push broadcasts. Each test seeds the stub server or AppPrefs first, opens screens
 * with open so they are torn down afterwards, and waits with until wherever a screen depends on a
 * server reply. click and push idle the main looper themselves, so checks right after them see
 * fragment changes and started activities. dialogWith and shown read the current UI state from
 * Robolectric's shadows.
 */
package com.velvora.ielts.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvora.adlib.service.EasyPageService;
import com.velvora.adlib.widget.CenterDialogAdView;
import com.velvora.community.CommunityMainFragment;
import com.velvora.easyofflinelib.service.ConnectionService;
import com.velvora.easyofflinelib.service.OfflineDataService;
import com.velvora.ielts.MainAppTestBase;
import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.model.UpdateDetail;
import com.velvora.ielts.module_set.SettingActivity;
import com.velvora.ielts.offline.OfflineManageActivity;
import com.velvora.ielts.service.UpdateCompleteService;
import com.velvora.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import server.Accounts;
import server.AdService;
import server.Call;
import server.CommunityService;
import server.HomeService;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MainScreenTest extends MainAppTestBase {
    /**
     * Computed once when the class loads; it is the date key for the daily message and the praise
     * count.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private static void click(View view) {
        view.performClick();
        // Idling runs whatever the click posted, such as a fragment transaction, so shown() sees
        // the new tab.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Keeps the last visible fragment in the manager's order, or null when none is
            // visible.
            visible = f.isVisible() ? f : visible;
        }
        return visible;
    }

    /** The launcher: version, background services, logo, then the main screen; its tabs switch, the personal one asks for a login. */
    @Test
    public void launcherOpensTheMainScreenWhoseTabsSwitch() throws Exception {
        home.addDailyMessage(TODAY, "Practice makes perfect.");
        SplashActivity splash = open(SplashActivity.class);
        assertEquals("v 1.0.0", text(splash, R.id.txt_version));
        Intent offline = shadowOf(splash).getNextStartedService();
        assertEquals(OfflineDataService.class.getName(), offline.getComponent().getClassName());
        // The offline service is started first, and its word_type_key must be 2; reading the 0
        // default would mean the extra is missing.
        assertEquals(2, offline.getIntExtra("word_type_key", 0));
        assertEquals(ConnectionService.class.getName(), shadowOf(splash).getNextStartedService().getComponent().getClassName());
        // 1200 ms brings up the logo; 1600 ms more (2800 ms in all) has the launcher finish and
        // start MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.img_logo).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = open(MainActivity.class, next);
        until(() -> "Practice makes perfect.".equals(text(main, R.id.text_userprise)));
        assertTrue(shown(main) instanceof NavigationFragment);
        click(main.findViewById(R.id.rl_community_layout));
        assertTrue(shown(main) instanceof CommunityMainFragment);
        assertTrue(main.findViewById(R.id.tv_community).isSelected());
        click(main.findViewById(R.id.rl_person_layout));
        // The login screen is started, but the main screen keeps the community tab because the
        // personal tab is not shown to a logged-out user.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown(main) instanceof CommunityMainFragment);
        click(main.findViewById(R.id.rl_study_layout));
        assertTrue(shown(main) instanceof NavigationFragment);
    }

    /** Home: the day's message and the user's counts from the server; the praise counts once a day. */
    @Test
    public void homeShowsTheUsersProgressAndPraisesOnceADay() throws Exception {
        Accounts.Account me = logIn("小李");
        home.addDailyMessage(TODAY, "Keep going.");
        HomeService.Progress progress = home.progress(me.uid);
        progress.reading = "3";
        progress.listening = "4";
        progress.speaking = "5";
        progress.words = "12";
        MainActivity main = open(MainActivity.class);
        until(() -> "已完成4题".equals(text(main, R.id.text_listen)));
        assertEquals("已完成3题", text(main, R.id.text_reading));
        assertEquals("已练习5题", text(main, R.id.text_main_oral));
        assertEquals("已掌握12个单词", text(main, R.id.text_main_title));
        assertEquals("Keep going.", text(main, R.id.text_userprise));
        assertEquals("0", text(main, R.id.text_total));

        main.findViewById(R.id.layout_loginprise).performClick();
        // The total goes from 0 to 1 once the server has taken the praise.
        until(() -> "1".equals(text(main, R.id.text_total)));
        assertEquals(1, home.praises(TODAY));
        main.findViewById(R.id.layout_loginprise).performClick();
        // The second tap is refused on the device: the toast is checked at once, and the call log
        // below holds a single /home/Daily request.
        assertEquals("今天已经赞过了", ShadowToast.getTextOfLatestToast());
        int praiseCalls = 0;
        for (Call c : server.calls()) {
            // Counts the praise calls the server recorded; the second tap must not add one.
            praiseCalls += c.path.equals("/home/Daily") ? 1 : 0;
        }
        assertEquals(1, praiseCalls);
    }

    private static Dialog dialogWith(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Shown dialogs stay in the list after dismissal, so only those still showing and
            // holding the view qualify; null when none does.
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        return null;
    }

    /** A newer release and a word book update are offered on the home screen; the release again in the settings. */
    @Test
    public void updatesOnTheServerAreOffered() throws Exception {
        // External storage is reported as mounted before the main screen opens, ahead of the
        // update offers this test expects.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        home.setLatestVersion(2, "修复了若干问题", "http://api.prod.example/app.apk", false);
        home.addWordUpdate(System.currentTimeMillis() / 1000);
        MainActivity main = open(MainActivity.class);
        // Both offers arrive as dialogs; at least two dialogs, one of them holding the update
        // text, means both are up.
        until(() -> ShadowDialog.getShownDialogs().size() >= 2 && dialogWith(R.id.txt_update_content) != null);
        Dialog word = null;
        Dialog release = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View content = d.findViewById(R.id.txt_update_content);
            // The two dialogs share the content view, so they are told apart by text: the release
            // notes mark the release, and any other is the word book offer.
            if (content != null && "修复了若干问题".equals(((TextView) content).getText().toString())) {
                release = d;
            } else if (content != null) {
                word = d;
            }
        }
        assertNotNull(release);
        assertEquals("单词库有更新，是否前往离线管理下载？", ((TextView) word.findViewById(R.id.txt_update_content)).getText().toString());
        word.findViewById(R.id.btn_update_agree).performClick();
        assertEquals(OfflineManageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        release.findViewById(R.id.btn_update_cancel).performClick();
        assertTrue(!release.isShowing());

        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.upgrade).performClick();
        Dialog again = dialogWith(R.id.update_content);
        assertEquals("修复了若干问题", ((TextView) again.findViewById(R.id.update_content)).getText().toString());
        again.findViewById(R.id.update_confirm).performClick();
        Intent download = shadowOf(settings).getNextStartedService();
        // Services started earlier are skipped until the download service's intent turns up.
        while (!UpdateCompleteService.class.getName().equals(download.getComponent().getClassName())) {
            download = shadowOf(settings).getNextStartedService();
        }
        assertEquals("http://api.prod.example/app.apk", ((UpdateDetail) download.getSerializableExtra("update")).url);
        // Confirming also closes the settings dialog.
        assertNull(dialogWith(R.id.update_content));
    }

    /** The download service restarted with no intent (or no update) stops itself instead of crashing. */
    @Test
    public void updateServiceWithoutAnUpdateStopsItself() {
        // A null intent and startCommand(0, 1) call onStartCommand with no intent, flags 0 and
        // start id 1.
        ServiceController<UpdateCompleteService> started = Robolectric.buildService(UpdateCompleteService.class, null)
                .create().startCommand(0, 1);
        UpdateCompleteService service = started.get();
        started.destroy();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** An alert ad given to the ad server shows on its page; a tap reports the click, opens its target and removes the ad. */
    @Test
    public void alertAdShowsOnItsPageAndATapOpensItsTarget() throws Exception {
        Map<String, Object> ad = new HashMap<String, Object>();
        ad.put("ad_id", "al");
        // page_code and position_code place the ad as the alert on MainActivity; the start and end
        // times bracket the current time, so the ad is live.
        ad.put("page_code", "module_main.MainActivity");
        ad.put("position_code", "alert");
        ad.put("start_time", "2000-01-01 00:00:00");
        ad.put("end_time", "2099-01-01 00:00:00");
        // This jump target is what sends the tap to SettingActivity below.
        ad.put("jump_page", "version_Update_Alert");
        server.service(AdService.class).addAd(ad);
        // The ad service is created before the main screen opens, so it is in place when the page
        // that owns the ad appears.
        Robolectric.buildService(EasyPageService.class).create();
        MainActivity main = open(MainActivity.class);
        // The view comes from getInstance, so the test watches the same view that gets attached
        // and removed.
        View centre = CenterDialogAdView.getInstance(context());
        until(() -> centre.isAttachedToWindow());
        ((ViewGroup) centre).getChildAt(0).performClick();
        // awaitCall waits up to 5000 ms for the click report, and its ad_id parameter names the ad
        // that was tapped.
        assertEquals("al", server.awaitCall("/ad/click", 5000).param("ad_id"));
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        until(() -> !centre.isAttachedToWindow());
    }

    private static Intent push(String payload) {
        // The broadcast carries the action string that the push receiver is matched on and is
        // limited to this app's package; the message goes in the payload extra as UTF-8 bytes.
        Intent getui = new Intent("com.igexin.sdk.action.00000000").setPackage(context().getPackageName())
                .putExtra("action", 10001).putExtra("payload", payload.getBytes(StandardCharsets.UTF_8));
        context().sendBroadcast(getui);
        shadowOf(Looper.getMainLooper()).idle();
        // The started activity is read from the application, since no activity sends this
        // broadcast.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Push messages (the push service's broadcasts) open their screens: the update page offers the kept release, a post card its post. */
    @Test
    public void pushMessagesOpenTheirScreens() throws Exception {
        logIn("小李");
        // A kept release with is_force "1"; the push below carries no update of its own, so the
        // settings page must offer this one.
        AppPrefs.saveValue("updateData", "{\"has_update\":\"1\",\"is_force\":\"1\",\"content\":\"必须更新\",\"url\":\"u\"}");
        // The page name carries surrounding spaces; the intent the receiver starts is what
        // SettingActivity is opened with below.
        Intent update = push("{\"page\":\" version_Update_Alert \"}");
        open(SettingActivity.class, update);
        Dialog forced = dialogWith(R.id.update_content);
        assertEquals("必须更新", ((TextView) forced.findViewById(R.id.update_content)).getText().toString());
        // A forced update shows the force layout and hides the optional one.
        assertEquals(View.VISIBLE, forced.findViewById(R.id.force_update_layout).getVisibility());
        assertEquals(View.GONE, forced.findViewById(R.id.optional_update_layout).getVisibility());

        CommunityService community = server.service(CommunityService.class);
        String post = community.addPost(server.accounts.create("13700000000", null, "pw", "小王").uid, "备考经验", "多听多说");
        // The post id returned by addPost is the value the card message carries.
        Intent card = push("{\"page\":\"social_Card\",\"value\":\"" + post + "\"}");
        View page = open(com.velvora.community.BaseFragmentActivity.class, card)
                .getWindow().getDecorView();
        until(() -> withText(page, "备考经验") != null);
        // A page name nothing matches falls back to MainActivity.
        assertEquals(MainActivity.class.getName(), push("{\"page\":\"no_such_page\"}").getComponent().getClassName());
    }
}
