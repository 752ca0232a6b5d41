// Stand-in for MobTools (com.mob.tools), part of the ShareSDK vendor SDK no registry serves: hands a
// message to a Handler.Callback on the main thread.
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class UIHandler {

    private UIHandler() {
    }

    /** Posts msg to callback.handleMessage on the main looper. */
    public static boolean sendMessage(Message msg, Handler.Callback callback) {
        return new Handler(Looper.getMainLooper(), callback).sendMessage(msg);
    }

    /** Posts an empty message with the given what to callback.handleMessage on the main looper. */
    public static boolean sendEmptyMessage(int what, Handler.Callback callback) {
        return new Handler(Looper.getMainLooper(), callback).sendEmptyMessage(what);
    }
}
