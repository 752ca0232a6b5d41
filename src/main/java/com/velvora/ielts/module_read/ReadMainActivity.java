/*
 * Reading-module home screen that shows the current user's name and group and routes taps to exam
 * practice, classified practice or a "reading" section load. onCreate binds the layout views and
 * registers this activity as the listener for its four clickable views. onResume refreshes the
 * user line each time the screen returns, and onClickEvent picks the action by view id. Analytics
 * page tracking opens in onResume and closes in onPause.
 */
package com.velvora.ielts.module_read;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.cache.UserInfoStore;
import com.velvora.ielts.data.SectionLoader;
import com.velvora.ielts.model.FullTextInfo;
import com.velvora.ielts.model.GroupInfo;
import com.velvora.login.manager.LoginManager;
import com.velvora.login.model.UserDetail;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * xUtils reads this layout id when ViewUtils.inject runs in onCreate and uses it as the content
 * view.
 */
@ContentView(R.layout.activity_read_main)
public class ReadMainActivity extends BaseFragmentActivity {

    @ViewInject(R.id.back)
    private ImageView backImage;
    @ViewInject(R.id.title)
    private TextView titleView;
    @ViewInject(R.id.read_exam)
    private Button examButton;
    @ViewInject(R.id.read_classify)
    private Button classifyButton;
    @ViewInject(R.id.userInfo)
    private TextView userInfoView;
    @ViewInject(R.id.reading)
    private Button readingButton;
    Context context;
    private LoginManager loginManager;
    UserDetail userDetail;
    private SectionLoader sectionLoader;
    ArrayList<GroupInfo> groupInfos = new ArrayList<>();
    ArrayList<FullTextInfo> fullTextInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any @ViewInject field is used, since those fields stay null until
        // injection fills them from the layout.
        ViewUtils.inject(this);
        context = this;
        loginManager = new LoginManager(this);
        sectionLoader = new SectionLoader(this);

        titleView.setText(R.string.read_main);

        // These four views all share this activity as their listener, so onClickEvent tells them
        // apart by view id.
        backImage.setOnClickListener(this);
        examButton.setOnClickListener(this);
        classifyButton.setOnClickListener(this);
        readingButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("page_read_main");
        // The user detail is fetched only on the first resume and then kept in the field for later
        // resumes.
        if (userDetail == null) {
            userDetail = loginManager.getUserDetail();
        }
        // make sure the store is initialised before reading from it
        UserInfoStore.getInstance();
        String name = UserInfoStore.getUserName(userDetail.uid);
        UserInfoStore.getInstance();
        String group = UserInfoStore.getUserGroup(userDetail.uid);
        // The name and group fill the placeholders of the user_info format string, in that order.
        userInfoView.setText(String.format(getResources().getString(R.string.user_info), name, group));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, so each visible period of the page is tracked as one
        // view.
        MobclickAgent.onPageEnd("page_read_main");
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Closes this screen and returns to the previous one in the back stack.
                finish();
                break;
            case R.id.read_exam:
                startActivity(new Intent(context, ReadExamActivity.class));
                break;
            case R.id.read_classify:
                startActivity(new Intent(context, ReadClassifyActivity.class));
                break;
            case R.id.reading:
                // Unlike the other buttons, this does not open a screen directly; the loader
                // fetches the "reading" section and passes the result to ReadStartListener.
                sectionLoader.load("reading", new ReadStartListener(this, context));
                break;
            default:
                break;
        }
    }
}
