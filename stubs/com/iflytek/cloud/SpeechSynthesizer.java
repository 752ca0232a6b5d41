// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), a vendor's closed SDK: no speech is made;
// startSpeaking reports begin and then completed to its listener, on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<String, String>();
    private SynthesizerListener current;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(new Runnable() {
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startSpeaking(String text, final SynthesizerListener listener) {
        current = listener;
        handler.post(new Runnable() {
            public void run() {
                if (current == listener && listener != null) {
                    listener.onSpeakBegin();
                    // Here onCompleted follows onSpeakBegin at once, with no onBufferProgress or
                    // onSpeakProgress call between them, unlike the real SDK, which reports
                    // buffering and play progress while it speaks.
                    listener.onCompleted(null);
                    current = null;
                }
            }
        });
        return 0;
    }

    public boolean isSpeaking() {
        return current != null;
    }

    public void stopSpeaking() {
        current = null;
    }

    public boolean destroy() {
        current = null;
        return true;
    }
}
