// Stand-in for Tencent IM (TIM, com.tencent), a vendor SDK no registry serves. The IM service is a
// server this project can't have, so the stand-in does its small work in-process: a sign-in with
// the identifier and signature that the course server issued succeeds, and a message sent in a
// conversation reaches, on the main thread, the message listeners, with its sender's identifier.
// The status listener is kept but never called (no one signs in elsewhere).
package com.tencent;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<TIMMessageListener>();
    private TIMUserStatusListener userStatusListener;
    private String loginUser;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** null removes it. */
    public void setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
    }

    /** Signs in as identifier; refused without an identifier or a signature. */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            callBack.onError(70001, "identifier or signature missing");
            return;
        }
        loginUser = identifier;
        callBack.onSuccess();
    }

    /** A conversation with peer (a group id), in which the user signed in now sends. */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(peer, loginUser);
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    /** Hands a sent message to every message listener on the main thread. */
    void deliver(final TIMMessage message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (TIMMessageListener listener : messageListeners) {
                    listener.onNewMessages(Collections.singletonList(message));
                }
            }
        });
    }
}
