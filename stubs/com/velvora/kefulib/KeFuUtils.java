// Stand-in for the app's customer-service module (com.velvora.kefulib, a wrapper over the KF5 SDK),
// which is not in the tree: keeps nothing and sets up no chat screen.
package com.velvora.kefulib;

import android.app.Activity;
import android.content.Context;

public final class KeFuUtils {

    private KeFuUtils() {
    }

    /** Closes the chat history database: there is none. */
    public static void closeDB(Context context) {
    }

    /** Titles of the chat screen (source page, subject, app label): not shown anywhere. */
    public static void setActivityUi(Activity activity, String page, String subject, String appLabel) {
    }
}
