/*
 * Shows a long toast reminding the user that an enrolled course is about to start.
 */
package com.velvora.framework.util;

import android.app.Activity;
import android.widget.Toast;

public class PromptUtils {

    public static void show(Activity activity) {
        Toast.makeText(activity, "你报名的课程快要开始了，记得准时来上课哦~", Toast.LENGTH_LONG).show();
    }
}
