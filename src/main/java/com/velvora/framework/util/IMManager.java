/*
 * Holds one process-wide chat state: the current group id, a listener and a receiving flag. login
 * stores the group and reports success or failure to the listener on the main thread. start turns
 * receiving on only once a group has been set by login or joinGroup. logout clears both, and
 * release also drops the listener.
 */
package com.velvora.framework.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * 课堂聊天室：进入课时的群，登录结果通知页面
 */
public class IMManager {
    private static IMManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IMListener listener;
    private String groupId;
    private boolean receiving;

    /**
     * 直播页面关心被踢下线，录播页面关心登录失败
     */
    public interface IMListener {
        void onLoginSuccess();

        default void onKickedOut() {
        }

        default void onLoginFailed() {
        }
    }

    /**
     * Creates the single shared instance on first use; synchronized so concurrent first calls get
     * the same object.
     */
    public static synchronized IMManager getInstance(Context context) {
        if (instance == null) {
            instance = new IMManager();
        }
        return instance;
    }

    public void setListener(IMListener listener) {
        this.listener = listener;
    }

    public void joinGroup(String groupId) {
        this.groupId = groupId;
    }

    /**
     * 进入课时的聊天群，课时id为空时登录失败
     */
    public void login(final String groupId) {
        this.groupId = groupId;
        // The result is posted to the main looper, so the listener runs on the UI thread after
        // login returns, and the listener seen is whichever is set at that moment.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                // Null and empty ids both count as failure.
                if (TextUtils.isEmpty(groupId)) {
                    listener.onLoginFailed();
                } else {
                    listener.onLoginSuccess();
                }
            }
        });
    }

    public void start() {
        // Receiving follows whether a group is set, so calling start before login or joinGroup, or
        // after logout, leaves it false.
        receiving = groupId != null;
    }

    public void startReceiving() {
        start();
    }

    public boolean isReceiving() {
        return receiving;
    }

    public void logout() {
        receiving = false;
        groupId = null;
    }

    public void release() {
        logout();
        // Clearing the listener also silences any login result still queued on the handler,
        // because the posted task checks for null.
        listener = null;
    }
}
