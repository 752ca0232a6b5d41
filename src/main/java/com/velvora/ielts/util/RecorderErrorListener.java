package com.velvora.ielts.util;

import android.media.MediaRecorder;

final class RecorderErrorListener implements MediaRecorder.OnErrorListener {

    final VoiceRecorder voiceRecorder;

    RecorderErrorListener(VoiceRecorder pVoiceRecorder) {
        this.voiceRecorder = pVoiceRecorder;
    }

    @Override
    public final void onError(MediaRecorder mediaRecorder, int i, int k) {
    }
}
