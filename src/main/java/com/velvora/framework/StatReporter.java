/*
 * Sends one tracking event with the error code as its only parameter, turned into text; for
 * example, code 1101 is sent as error_code "1101".
 */
package com.velvora.framework;

import android.content.Context;

import com.velvora.easyofflinelib.service.EventTracker;

import java.util.Collections;

/**
 * 课堂出错的统计，code 为错误码（如 1101 音频下载失败）
 */
final class StatReporter {

    static void reportError(Context context, int code) {
        EventTracker.logEventWithParameters(context, "course_onLesson_error",
                Collections.singletonMap("error_code", String.valueOf(code)));
    }
}
