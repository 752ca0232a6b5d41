/*
 * Shows the offline-package screen and keeps its word-download row in one of three states, driven
 * both by a stored update check and by broadcasts from the download service. onCreate builds a
 * fixed four-row list for the adapter, registers DownloadReceiver for the download action and then
 * calls init, which reads WordHomeDataUtil.getWordHaveUpdate to pick the starting state. A tap on
 * the row starts DownloadWordService only while the state is UNDOWNLOAD. The service's broadcasts
 * then move the row through setDownloading and setDownloaded via the receiver, until onDestroy
 * unregisters it.
 */
package com.velvora.ielts.module_word;

import android.content.BroadcastReceiver;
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
import com.velvora.ielts.core.spfs.SharedPrefHelper;
import com.velvora.ielts.model.TestOfflineBean;
import com.velvora.ielts.module_word.adapter.OfflineAdapter;
import com.velvora.ielts.service.DownloadWordService;
import com.velvora.ielts.util.WordHomeDataUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.layout_offline_manage)
public class OfflineManageActivity extends BaseFragmentActivity {

    @ViewInject(R.id.iv_topbar_back)
    private ImageView iv_topbar_back;

    @ViewInject(R.id.tv_topbar_title)
    private TextView titleText;
    
    @ViewInject(R.id.iv_download)
    private ImageView iv_download;
    
    @ViewInject(R.id.rl_word_download)
    private RelativeLayout rl_word_download;
    
    @ViewInject(R.id.tv_word_update)
    private TextView tv_word_update;
    
    @ViewInject(R.id.lv_offline)
    private ListView lv_offline;
    
    @ViewInject(R.id.pb_loading)
    private ProgressBar pb_loading;
    
    /**
     * Rows for OfflineAdapter, built in onCreate. Each entry with setTitle(true) is followed by
     * one with false, so the order of the adds decides which title row each package row follows.
     */
    private List<TestOfflineBean> mList;
    private OfflineAdapter mAdapter;
    
    private DownloadReceiver downloadReceiver;
    
    private Context mContext;
    
    /**
     * Local row states kept in status. DOWNLOADING and DOWNLOADED match the values 1 and 2 that
     * the download broadcast carries in its status extra, while UNDOWNLOAD is reached from the
     * broadcast's -1 rather than from 0.
     */
    private static final int UNDOWNLOAD = 0;
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADED = 2;
    
    /**
     * Current row state, written only by the three set methods; onClickEvent reads it to decide
     * whether a tap may start the service.
     */
    private int status;
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);
        
        mList = new ArrayList<TestOfflineBean>();
        TestOfflineBean tob1 = new TestOfflineBean();
        tob1.setName("阅读练习");
        tob1.setTitle(true);
        
        TestOfflineBean tob2 = new TestOfflineBean();
        tob2.setName("阅读离线包");
        tob2.setTitle(false);
        
        TestOfflineBean tob3 = new TestOfflineBean();
        tob3.setName("听力练习");
        tob3.setTitle(true);
        
        TestOfflineBean tob4 = new TestOfflineBean();
        tob4.setName("听力离线包");
        tob4.setTitle(false);
        
        mList.add(tob1);
        mList.add(tob2);
        mList.add(tob3);
        mList.add(tob4);
        
        // Registered here and unregistered in onDestroy, so row updates arrive only while this
        // activity exists.
        downloadReceiver = new DownloadReceiver();
        registerReceiver(downloadReceiver, new IntentFilter("com.velvora.word.download.action"));
        
        // init relies on the views injected by ViewUtils.inject above; mContext is assigned after
        // it and is first read in onClickEvent.
        init();
        mContext = this;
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
    
    private void init(){
        iv_topbar_back.setOnClickListener(this);
        titleText.setText(R.string.offline_manage_title);

        rl_word_download.setOnClickListener(this);
        
        // The adapter is filled but the list stays hidden, so only the download row is visible.
        lv_offline.setVisibility(View.GONE);
        
        mAdapter = new OfflineAdapter(this);
        mAdapter.setList(mList);
        lv_offline.setAdapter(mAdapter);
        
        // true means a word update is pending, so the row starts as not downloaded; false shows it
        // as already downloaded.
        boolean result = WordHomeDataUtil.getWordHaveUpdate(this);
        if (result) {
            setUnDownload();
        } else {
            setDownloaded();
        }
    }
    
    
    /**
     * Each set method returns early, leaving status unchanged, if injection left the icon or the
     * label null.
     */
    private void setUnDownload() {
        if (iv_download == null || tv_word_update == null) {
            return;
        }
        iv_download.setVisibility(View.VISIBLE);
        pb_loading.setVisibility(View.INVISIBLE);
        iv_download.setImageResource(R.drawable.offline_update);
        tv_word_update.setTextColor(Color.rgb(255, 178, 0));// #FFB200
        status = UNDOWNLOAD;
    }
    
    public void setDownloaded() {
        if (iv_download == null || tv_word_update == null) {
            return;
        }
        iv_download.setVisibility(View.VISIBLE);
        pb_loading.setVisibility(View.INVISIBLE);
        iv_download.setImageResource(R.drawable.offline_downloaded);
        boolean isNight = SharedPrefHelper.getInstance().getIsNight();
        if (isNight) {
            tv_word_update.setTextColor(Color.rgb(154, 157, 170));// #9A9DAA
        } else {
            tv_word_update.setTextColor(Color.rgb(187, 187, 187));// #BBBBBB
        }
        status = DOWNLOADED;
    }
    
    public void setDownloading() {
        if (iv_download == null || tv_word_update == null) {
            return;
        }
        // While downloading, the progress bar takes the icon's place and the label uses the same
        // highlight colour as the not-downloaded state.
        iv_download.setVisibility(View.INVISIBLE);
        pb_loading.setVisibility(View.VISIBLE);
        iv_download.setImageResource(R.drawable.offline_downloaded);
        tv_word_update.setTextColor(Color.rgb(255, 178, 0));// #FFB200
        status = DOWNLOADING;
    }
    

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.rl_word_download:
                // Starts the download only from UNDOWNLOAD, so taps during or after a download do
                // not start the service again.
                if (status == UNDOWNLOAD) {
                    Intent intent = new Intent(mContext, DownloadWordService.class);
                    intent.putExtra("request", true);
                    startService(intent);
                }
                break;
            case R.id.iv_topbar_back:
                finish();
                break;
            default:
                break;
        }
    }
    
    private class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A missing status extra gives -1 and resets the row to not downloaded; 0 or any
                // value other than -1, 1 and 2 leaves the row unchanged. This local shadows the
                // activity's status field, which only the set methods update.
                int status = intent.getIntExtra("status", -1);

                switch (status) {
                case -1:
                    setUnDownload();
                    break;
                case 1:
                    // 正在下载
                    setDownloading();
                    break;
                case 2:
                    // 下载完成
                    setDownloaded();
                    break;
                default:
                    break;
                
                }
            }
        }
        
    }


}
