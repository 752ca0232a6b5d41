// Stand-in for ShareSDK's older UIHandler (cn.sharesdk.framework.utils), a vendor SDK no registry
// serves: same as com.mob.tools.utils.UIHandler, to which it delegates.
package cn.sharesdk.framework.utils;

import android.os.Handler;
import android.os.Message;

public final class UIHandler {

    private UIHandler() {
    }

    public static boolean sendMessage(Message msg, Handler.Callback callback) {
        return com.mob.tools.utils.UIHandler.sendMessage(msg, callback);
    }

    public static boolean sendEmptyMessage(int what, Handler.Callback callback) {
        return com.mob.tools.utils.UIHandler.sendEmptyMessage(what, callback);
    }
}
