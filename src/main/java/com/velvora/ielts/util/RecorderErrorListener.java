/*
 * VoiceRecorder.start registers this listener on its MediaRecorder after recording begins, and
 * stop removes it. The empty onError body means recorder errors are received and then dropped.
 */
package com.velvora.ielts.util;

import android.media.MediaRecorder;

final class RecorderErrorListener implements MediaRecorder.OnErrorListener {

    final VoiceRecorder voiceRecorder;

    RecorderErrorListener(VoiceRecorder voiceRecorder) {
        this.voiceRecorder = voiceRecorder;
    }

    @Override
    public final void onError(MediaRecorder mr, int what, int extra) {
    }
}
