package com.velvora.ielts.module_set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.velvora.ielts.MainAppTestBase;
import com.velvora.ielts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Call;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends MainAppTestBase {

    /** Feedback: the text and contact reach the server; the screen thanks and closes. Empty text is refused. */
    @Test
    public void feedbackIsSentAndEmptyFeedbackIsRefused() throws Exception {
        logIn("Lin");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.tv_title)).getText().toString());
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.ed_content)).setText("听力音频太慢");
        assertEquals("还可以输入194字", ((TextView) feedback.findViewById(R.id.feedback_tip)).getText().toString());
        ((EditText) feedback.findViewById(R.id.ed_contact)).setText("lin@example.com");
        feedback.findViewById(R.id.btn_submit).performClick();
        until(() -> feedback.isFinishing());
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = home.feedbacks().get(0);
        assertEquals("听力音频太慢", sent.get("content"));
        assertEquals("lin@example.com", sent.get("contact"));
        assertEquals(1, home.feedbacks().size());
    }

    /** Agreement: the server's text is shown in the page, the retry panel stays hidden. */
    @Test
    public void agreementShowsTheServersText() throws Exception {
        home.setAgreement("<p>请文明发言</p>");
        Intent intent = new Intent(context(), CommunitynormActivity.class).putExtra("type", 0);
        CommunitynormActivity norm = Robolectric.buildActivity(CommunitynormActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) norm.findViewById(R.id.tv_title)).getText().toString());
        WebView page = (WebView) norm.findViewById(R.id.activity_user_agreement_wv);
        until(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("请文明发言"));
        assertEquals(View.GONE, norm.findViewById(R.id.layout_no_network).getVisibility());
    }

    /** About: shows its title and closes with the back icon. */
    @Test
    public void aboutShowsItsTitleAndGoesBack() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());
    }
}
