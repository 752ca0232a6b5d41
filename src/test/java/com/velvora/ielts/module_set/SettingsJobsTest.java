/*
 * Runs each settings-area screen under Robolectric and checks what one user action leaves behind:
 * stored preferences, files, server state, toasts and the next activity started. Opening screens,
 * logging in, the server handle and waiting all come from MainAppTestBase. Actions are plain
 * performClick calls. Where the outcome depends on a server response, the test polls with until
 * before asserting, and dialogs are taken from ShadowDialog as the latest one shown.
 */
package com.velvora.ielts.module_set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.velvora.ielts.MainAppTestBase;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.module_main.MainActivity;
import com.velvora.ielts.util.CacheConfig;
import com.velvora.ielts.widget.AppWarnDialog;
import com.velvora.login.LoginActivity;
import com.velvora.login.helper.UserDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import server.Accounts;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends MainAppTestBase {

    /** Night mode: the switch is kept in both stores and the screen is rebuilt with it on. */
    @Test
    public void nightModeIsKeptAndTheScreenRebuilt() {
        SettingActivity settings = open(SettingActivity.class);
        View before = settings.findViewById(R.id.night_mode);
        // Toggling night mode recreates the activity, so the switch is looked up again afterwards.
        before.performClick();
        assertTrue(AppPrefs.isNight());
        // The second store is read through PreferenceUtil under its own key.
        assertTrue(PreferenceUtil.getBoolean2(settings, "night_style"));
        CheckBox after = (CheckBox) settings.findViewById(R.id.night_mode);
        // A different view object shows that the screen was rebuilt, not just the old switch
        // ticked.
        assertNotSame(before, after);
        assertTrue(after.isChecked());
    }

    /** Clear cache: after confirming, the cached files and kept values are gone. */
    @Test
    public void clearCacheEmptiesTheCachesAfterConfirming() throws Exception {
        // A file placed in the image cache directory before the screen opens, to show that
        // clearing reaches the disk.
        File cached = new File(CacheConfig.imageCacheDir, "a.jpg");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        // A kept value that clearing must reset.
        AppPrefs.saveValue("updateData", "{}");
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.open_item).performClick();
        // The clear item only asks; nothing is removed until the dialog's yes button is pressed.
        AppWarnDialog confirm = (AppWarnDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要清除缓存吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.btn_yes).performClick();
        assertFalse(cached.exists());
        // The reset value reads back as an empty string.
        assertEquals("", AppPrefs.getString("updateData"));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }

    /** Logout: after confirming, the server forgets the login, the device too (the community asks for a login), and login opens. */
    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        Accounts.Account me = logIn("小李");
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.logout).performClick();
        // Confirms in the dialog that the logout item opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // The screen finishes only after the logout call returns, so the checks below wait for
        // that.
        until(() -> settings.isFinishing());
        // The account's login key is cleared on the server, so the old session is no longer known
        // there.
        assertNull(me.loginKey);
        // The stored user is marked as logged out on the device, with islogin set to 0.
        assertEquals(0, new UserDao(settings).getCurrentUser().islogin);
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // A fresh main screen reads the logged-out state, so the community's send button must lead
        // to login.
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.rl_community_layout).performClick();
        // Lets the community tab finish switching before its button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.send_info).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Feedback: the text and contact reach the server; the screen thanks and closes. Empty text is refused. */
    @Test
    public void feedbackIsSentAndEmptyFeedbackIsRefused() throws Exception {
        logIn("Lin");
        FeedbackActivity feedback = open(FeedbackActivity.class);
        assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.tv_title)).getText().toString());
        // Submitting with nothing typed is refused with a toast before any request is sent.
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.ed_content)).setText("听力音频太慢");
        // The six characters typed leave 194, so the counter counts down from a limit of 200.
        assertEquals("还可以输入194字", ((TextView) feedback.findViewById(R.id.feedback_tip)).getText().toString());
        ((EditText) feedback.findViewById(R.id.ed_contact)).setText("lin@example.com");
        feedback.findViewById(R.id.btn_submit).performClick();
        // The screen closes only after the server answers.
        until(() -> feedback.isFinishing());
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = home.feedbacks().get(0);
        assertEquals("听力音频太慢", sent.get("content"));
        assertEquals("lin@example.com", sent.get("contact"));
        // Exactly one feedback arrived, so the empty attempt sent nothing.
        assertEquals(1, home.feedbacks().size());
    }

    /** Agreement: the server's text is shown in the page, the retry panel stays hidden. */
    @Test
    public void agreementShowsTheServersText() throws Exception {
        // The server will serve this HTML as the agreement text.
        home.setAgreement("<p>请文明发言</p>");
        // Type 0 selects the user agreement page, as the title check below confirms.
        Intent intent = new Intent(context(), CommunitynormActivity.class).putExtra("type", 0);
        CommunitynormActivity norm = open(CommunitynormActivity.class, intent);
        assertEquals("用户协议", ((TextView) norm.findViewById(R.id.tv_title)).getText().toString());
        WebView page = (WebView) norm.findViewById(R.id.activity_user_agreement_wv);
        // The page is filled asynchronously through loadDataWithBaseURL, so the test waits for the
        // first load.
        until(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("请文明发言"));
        // The no-network panel stays hidden once the text has arrived.
        assertEquals(View.GONE, norm.findViewById(R.id.layout_no_network).getVisibility());
    }

    /** About: shows its title and closes with the back icon. */
    @Test
    public void aboutShowsItsTitleAndGoesBack() {
        AboutActivity about = open(AboutActivity.class);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        // The back icon finishes the activity directly, with no dialog.
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());
    }
}
