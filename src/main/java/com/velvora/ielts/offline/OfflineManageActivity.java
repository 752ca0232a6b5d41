/*
 * Screen for managing offline packages. onCreate builds a fixed list of two titles and two
 * packages, gives it to OfflineManageAdapter and hides the list. It also registers a
 * DownloadReceiver for the word download action and picks the first status from the
 * word_have_update preference. The three show methods set the status icon, progress bar, text
 * colour and the state field. The receiver calls them as broadcasts arrive, and a tap on the
 * download layout starts DownloadWordService only while state is 0.
 */
package com.velvora.ielts.offline;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.model.TestOfflineBean;
import com.velvora.ielts.service.DownloadWordService;
import com.velvora.ielts.util.PrefsHelper;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线包管理
 */
@ContentView(R.layout.acitiviy_offline_manage)
public class OfflineManageActivity extends BaseFragmentActivity {
    @ViewInject(R.id.back_button)
    private ImageView backButton;
    @ViewInject(R.id.title_view)
    private TextView titleView;
    @ViewInject(R.id.download_layout)
    private RelativeLayout downloadLayout;
    @ViewInject(R.id.list_view)
    private ListView listView;
    @ViewInject(R.id.status_icon)
    private ImageView statusIcon;
    @ViewInject(R.id.status_text)
    private TextView statusText;
    @ViewInject(R.id.progress_bar)
    private ProgressBar progressBar;

    private OfflineManageAdapter adapter;
    private List<TestOfflineBean> items;

    private Context context;
    private DownloadReceiver downloadReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);

        // Order matters: each title entry comes just before the package it heads, and the adapter
        // inflates a title row for entries whose title flag is true.
        items = new ArrayList<>();
        TestOfflineBean speakTitle = new TestOfflineBean();
        speakTitle.setName("阅读练习");
        speakTitle.setTitle(true);
        TestOfflineBean speak = new TestOfflineBean();
        speak.setName("阅读离线包");
        speak.setTitle(false);

        TestOfflineBean listenTitle = new TestOfflineBean();
        listenTitle.setName("听力练习");
        listenTitle.setTitle(true);
        TestOfflineBean listen = new TestOfflineBean();
        listen.setName("听力离线包");
        listen.setTitle(false);

        items.add(speakTitle);
        items.add(speak);
        items.add(listenTitle);
        items.add(listen);

        downloadReceiver = new DownloadReceiver(this);
        // Broadcasts with this action drive the status display through DownloadReceiver; onDestroy
        // makes the matching unregister call.
        registerReceiver(downloadReceiver, new IntentFilter("com.velvora.word.download.action"));

        // The back button and the download layout both use the activity as their listener, and
        // onClickEvent switches on their ids.
        backButton.setOnClickListener(this);

        titleView.setText(R.string.offline_manage);
        downloadLayout.setOnClickListener(this);
        // The package list is built and bound but stays hidden, so only the status row is visible.
        listView.setVisibility(View.GONE);
        adapter = new OfflineManageAdapter(this);
        adapter.setItems(items);
        listView.setAdapter(adapter);

        // Both show methods need the views injected above; they also set the state field that
        // onClickEvent checks.
        if (PrefsHelper.getBoolean3(this, "word_have_update")) {
            showNeedUpdate();
        } else {
            showDownloadable();
        }

        // context is read only in onClickEvent, to build the service intent.
        context = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("page_offline_manager");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("page_offline_manager");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
    }

    final void showNeedUpdate() {
        // If the injected views are null, neither the display nor state changes.
        if (statusIcon != null && statusText != null) {
            statusIcon.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            statusIcon.setImageResource(R.drawable.word_update_icon);
            statusText.setTextColor(Color.rgb(255, 178, 0));
            // state values: 0 means an update is needed, 1 means downloading and 2 means
            // downloadable; only 0 lets a tap start a download.
            state = 0;
        }
    }

    public final void showDownloadable() {
        if (statusIcon != null && statusText != null) {
            statusIcon.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            statusIcon.setImageResource(R.drawable.word_down_icon);
            // The grey of the status text follows night mode in AppPrefs.
            if(AppPrefs.getInstance().isNight()) {
                statusText.setTextColor(Color.rgb(154, 157, 170));
            } else {
                statusText.setTextColor(Color.rgb(187, 187, 187));
            }
            state = 2;
        }
    }

    public final void showDownloading() {
        if (statusIcon != null && statusText != null) {
            statusIcon.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            statusIcon.setImageResource(R.drawable.word_down_icon);
            statusText.setTextColor(Color.rgb(255, 178, 0));
            state = 1;
        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.download_layout:
                // Only start a download when an update is pending
                if (state == 0) {
                    Intent intent = new Intent(context, DownloadWordService.class);
                    intent.putExtra("request", true);
                    startService(intent);
                }
                break;
        }
    }

    /**
     * Starts at 0 by Java default; onCreate then sets it through showNeedUpdate or
     * showDownloadable once the views are injected.
     */
    private int state;
}
