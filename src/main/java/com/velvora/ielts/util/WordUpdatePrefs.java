/*
 * Reads the string stored under "word_update_time_2" in the default preferences, falling back to a
 * fixed default string.
 */
package com.velvora.ielts.util;

import android.content.Context;

public final class WordUpdatePrefs {

    public static String getWordUpdateTime(Context context) {
        String defaultTime = "1453343263";
        return PrefsHelper.getString3(context, "word_update_time_2", defaultTime);
    }
}
