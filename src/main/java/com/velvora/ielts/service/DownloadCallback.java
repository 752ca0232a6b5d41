package com.velvora.ielts.service;

import android.content.Context;
import android.content.Intent;

import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class DownloadCallback extends SimpleResponseListener {


    final DownloadWordService service;

    DownloadCallback(DownloadWordService downloadWordService, Context context) {
        super(context, false);
        this.service = downloadWordService;
    }

    @Override
    public final void onStart2() {
        super.onStart2();
        Intent intent = new Intent("com.velvora.word.download.action");
        intent.putExtra("status", 1);
        service.sendBroadcast(intent);
    }

    @Override
    public final void onSuccess2(String responseInfo) {
        super.onSuccess2(responseInfo);
        DebugLog.logDebug(responseInfo);
        // 下载结束：界面回到可下载状态
        Intent intent = new Intent("com.velvora.word.download.action");
        intent.putExtra("status", 2);
        service.sendBroadcast(intent);
    }

    @Override
    public final void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        DebugLog.logError(msg);
        Intent intent = new Intent("com.velvora.word.download.action");
        intent.putExtra("status", -1);
        service.sendBroadcast(intent);
        DialogUtils.showToast(service.getApplicationContext(), R.string.download_word_textview_word_failure_prompts);
    }
}
