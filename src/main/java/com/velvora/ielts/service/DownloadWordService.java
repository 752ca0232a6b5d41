/*
 * Runs the word download as a started, unbound service. onCreate builds the WordNewsByTime
 * requester, and each start command opens the four word databases if they are not open yet, then
 * may send a request whose DownloadCallback reports back to this service.
 */
package com.velvora.ielts.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.velvora.easywordlib.db.EwordDb;
import com.velvora.easywordlib.db.EwordInstanceDb;
import com.velvora.easywordlib.db.EwordMeaningDb;
import com.velvora.easywordlib.db.EwordQuestionDb;
import com.velvora.ielts.download.WordNewsByTime;
import com.velvora.ielts.util.DebugLog;

/**
 * 类功能描述：用于下载和下载状态的显示
 */
public class DownloadWordService extends Service {

    /**
     * The requester is created once per service instance in onCreate, which runs before any
     * onStartCommand.
     */
    private WordNewsByTime downloader;

    private EwordDb wordLoader;
    private EwordInstanceDb wordStorage;
    private EwordMeaningDb wordSync;
    private EwordQuestionDb wordParser;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.logDebug("onCreate() executed");
        downloader = new WordNewsByTime(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DebugLog.logDebug("onStartCommand() executed ");
        // The four database helpers are created only on the first start command. Later starts
        // reuse the same instances.
        if (wordLoader == null) {
            wordLoader = new EwordDb(this);
        }
        if (wordStorage == null) {
            wordStorage = new EwordInstanceDb(this);
        }
        if (wordSync == null) {
            wordSync = new EwordMeaningDb(this);
        }
        if (wordParser == null) {
            wordParser = new EwordQuestionDb(this);
        }
        // A request is sent unless the intent carries "request" set to false. A null intent, which
        // the system passes when it restarts the service, also triggers a request.
        if (intent == null || intent.getBooleanExtra("request", true)) {
            downloader.getNews(new DownloadCallback(this, this));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The handler is created when the service object is constructed, so DownloadHandler can reach
     * it through the service from the first message onward.
     */
    Handler handler = new DownloadHandler(this);
}
