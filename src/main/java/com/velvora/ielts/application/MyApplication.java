/*
 * Sets up app-wide services once, when the process starts. It initializes debug flags and the
 * word-library database and theme, records network and proxy state in CacheConfig, sets up cache
 * paths, the speech player and the iFlytek speech utility, the image loader, the network manager
 * and server preferences, and finally registers the page-tracking lifecycle callbacks. The order
 * matters where a later step reads earlier state: CacheConfig's enabled flag is set from the
 * debuggable flag before the network check uses it to decide whether to show the proxy toast.
 */
package com.velvora.ielts.application;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.text.TextUtils;

import com.velvora.baselib.application.BaseApplication;
import com.velvora.baselib.prefs.AppPrefs;
import com.velvora.baselib.request.NetworkManager;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.utils.SpeechPlayer;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.velvora.ielts.R;
import com.velvora.ielts.util.CacheConfig;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.iflytek.cloud.SpeechUtility;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class MyApplication extends BaseApplication {
    public static MyApplication instance2;

    private static int iconIds[] = { R.drawable.ic_audio_play, R.drawable.anim_read_1, R.drawable.anim_read_2,
            R.drawable.anim_read_3, R.drawable.anim_read_4, R.drawable.anim_read_5, R.drawable.anim_read_6,
            R.drawable.anim_read_7, R.drawable.anim_read_8, R.drawable.ic_audio_play_1, R.drawable.ic_audio_play_2,
            R.drawable.ic_audio_play_3 };

    @Override
    public void onCreate() {
        super.onCreate();
        // instance2 is assigned right after super.onCreate, so any code started further down that
        // reads it already sees this object.
        instance2 = this;

        // 初始化自定义调试标识
        DebugLog.initDebugFlag(this.getApplicationContext());

        // 初始化基础库调试标识
        com.velvora.baselib.util.DebugLog.init(this.getApplicationContext());

        // 设置调试标识
        CacheConfig.setEnabled(isDebuggable(this.getApplicationContext()));

        // 初始化单词库
        WordApplication.logDebug("easyjie_ielts");
        WordApplication.setStudyModeReview();
        WordApplication.applyThemeRes();
        WordApplication.applyDialogTheme();
        // The database directory is resolved before the word and new-word databases are
        // initialized, and both of those use the same context.
        WordDbHelper.resolveDbDir(this);
        WordDbHelper.getInstance().initWordDb(this);
        WordDbHelper.getInstance().initNewWordDb(this);

        // 设置网络状态
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final Context context = getApplicationContext();
        // getActiveNetworkInfo returns null when no network is active; a null result or a network
        // that is not connected takes the else branch, which marks the network as not ready and
        // shows a disconnected toast.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            // Only the mobile and Wi-Fi types are handled; any other connected type leaves isWifi
            // and the proxy untouched but still sets isNetworkReady to true.
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    CacheConfig.isWifi = false;
                    // On mobile data, a non-empty system default proxy host is applied through
                    // CacheConfig.applyProxy; the toast about the proxy appears only when
                    // CacheConfig is enabled, that is, in debuggable builds.
                    String proxyHost = Proxy.getDefaultHost();
                    if (!TextUtils.isEmpty(proxyHost)) {
                        if (CacheConfig.isEnabled()) {
                            DialogUtils.showToast(context, "您当前正在使用代理上网.");
                        }
                        CacheConfig.applyProxy();
                    }
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    CacheConfig.isWifi = true;
                    // On Wi-Fi, any proxy set through CacheConfig is cleared.
                    CacheConfig.clearProxy();
                    break;
            }
            CacheConfig.isEnabled();
            CacheConfig.isNetworkReady = true;
        } else {
            CacheConfig.isNetworkReady = false;
            DebugLog.logError("networkInfo == null");
            DialogUtils.showToast(context, "温馨提示：网络已断开!");
        }

        // Cache paths are initialized whether or not the network is up.
        CacheConfig.initCachePaths(getApplicationContext());

        SpeechPlayer.init("vimary");

        // 应用科大讯飞APPID
        StringBuffer param = new StringBuffer();
        // The init string comes out as "appid=<APPID_XUNFEI resource>,engine_mode=msc" and is
        // passed with the application to SpeechUtility.createUtility.
        param.append("appid=" + getString(R.string.APPID_XUNFEI));
        param.append(",");
        param.append("engine_mode=msc");
        SpeechUtility.createUtility(MyApplication.this, param.toString());

        // 初始化ImageLoader
        if (!ImageLoader.getInstance().isInited()) {
            // Decoded images in memory are capped at 800x1280. The loader uses five threads at
            // priority NORM_PRIORITY-2, which is 3, a 10 MB frequency-limited memory cache and a
            // 100 MB disc cache. The newest queued task runs first (LIFO), with a 5000 ms connect
            // timeout and a 30000 ms read timeout.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                    .memoryCacheExtraOptions(800, 1280)
                    .threadPoolSize(5).threadPriority(Thread.NORM_PRIORITY - 2)
                    .denyCacheImageMultipleSizesInMemory()
                    .memoryCache(new UsingFreqLimitedMemoryCache(10 * 1024 * 1024))
                    .discCacheSize(100 * 1024 * 1024).tasksProcessingOrder(QueueProcessingType.LIFO)
                    .imageDownloader(new BaseImageDownloader(this, 5000, 30000)).build();
            ImageLoader.getInstance().init(config);
        }
        NetworkManager.init(this);

        // 初始化AppPrefs和设置Server环境
        AppPrefs.getInstance();
        AppPrefs.setCurrentAppName("velvora.android.ieltsezj");
        AppPrefs.getInstance();
        // The server environment is set after the app name, on the same preferences singleton.
        AppPrefs.setServerEnv("server_com");

        // The callbacks are registered last, so they apply to activities created after startup.
        this.registerActivityLifecycleCallbacks(new PageTrackingCallbacks(this));
    }

    /**
     * Tests FLAG_DEBUGGABLE in the application's flags; any exception is logged and the method
     * returns false.
     */
    private static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try {
            debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            DebugLog.logException(e);
        }

        return debuggable;
    }
}
