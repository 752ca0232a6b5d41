/*
 * Collects feedback text and an optional contact and sends them through FeedbackApi. A submit tap
 * logs an event, then checks in order that the content is non-empty and the device is online
 * before calling submitFeedback with a FeedbackCallback. If either check fails, a toast is shown
 * and nothing is sent. A FeedbackTextWatcher observes the content box, and the back button
 * finishes the screen.
 */
package com.velvora.ielts.module_set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.download.FeedbackApi;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

@ContentView(R.layout.activity_feedback_layout)
public class FeedbackActivity extends BaseFragmentActivity {

    @ViewInject(R.id.iv_back)
    private ImageView backButton;
    @ViewInject(R.id.tv_title)
    private TextView titleView;

    @ViewInject(R.id.ed_content)
    private EditText contentEdit;
    @ViewInject(R.id.ed_contact)
    private EditText contactEdit;
    @ViewInject(R.id.btn_submit)
    private Button submitButton;
    @ViewInject(R.id.feedback_tip)
    TextView hintView;

    private FeedbackApi feedbackSender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);

        this.feedbackSender = new FeedbackApi(this);

        backButton.setOnClickListener(this);
        titleView.setText(R.string.feedback);
        submitButton.setOnClickListener(this);
        // Attached after injection, since contentEdit is null before it.
        contentEdit.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng stats
        MobclickAgent.onPageStart("page_feedback");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng stats
        MobclickAgent.onPageEnd("page_feedback");
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                // Logged on every submit tap, even when a check below then stops the submission.
                EventTracker.logEvent(this, "feedBack_commit");

                String content = this.contentEdit.getText().toString();
                // The contact is sent as entered and may be empty.
                String contact = this.contactEdit.getText().toString();

                // TextUtils.isEmpty counts only null or zero length as empty, so whitespace-only
                // feedback passes this check.
                if (TextUtils.isEmpty(content)) {
                    DialogUtils.showToast(this, R.string.feedback_message_empty);
                } else {
                    if (!NetworkUtils.isNetworkConnected(this)) {
                        DialogUtils.showToast(this, R.string.no_network_message);
                    } else {
                        this.feedbackSender.submitFeedback(content, contact, new FeedbackCallback(this, this));
                    }
                }
                break;
            default:
                break;
        }
    }
}
