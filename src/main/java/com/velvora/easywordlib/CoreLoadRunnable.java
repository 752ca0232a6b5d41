/*
 * Fetches the word-meanings JSON for the current study mode and word database, passing the
 * device's timezone offset. It hands the string to the fragment's handler as a message with what
 * set to 1, and the handler parses it and shows the review groups.
 */
package com.velvora.easywordlib;

import android.os.Message;

import com.velvora.baselib.util.DateUtils;
import com.velvora.easyofflinelib.service.OfflineWordService;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.utils.WordDbHelper;

final class CoreLoadRunnable implements Runnable {
    final WordCoreFragment fragment;

    CoreLoadRunnable(WordCoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        String json = OfflineWordService.getInstance(this.fragment
                .getActivity(), WordApplication.getStudyMode(),
                WordDbHelper.getWordDbPath(this
                        .fragment.getActivity()))
                .getWordMeaningsJson(Integer.valueOf(DateUtils.getTimezoneOffset()));
        // obtainMessage takes a pooled Message already targeted at this handler. sendMessage
        // queues it, so handleMessage runs on the looper thread the handler is bound to.
        Message message = this.fragment.handler.obtainMessage();
        message.obj = json;
        message.what = 1;
        this.fragment.handler.sendMessage(message);
    }
}
