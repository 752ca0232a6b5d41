/*
 * Wraps one group conversation. The constructor registers the listener with ChatEventCenter under
 * the group id. send posts a message and reports failures back to the listener, while pause and
 * close unregister it. The paused flag makes repeated pause calls harmless and lets the next send
 * re-register, so receiving resumes with the first outgoing message.
 */
package com.velvora.framework.chat;

import com.velvora.framework.event.ChatEventCenter;
import com.velvora.framework.listener.MessageListener;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

/**
 * 课堂群聊会话：以登录的云通信账号向课时的群发消息，收群里的消息
 */
public class ChatSession {
    private final String groupId;
    private final MessageListener listener;
    private final TIMConversation conversation;
    /**
     * True only between pause and the next send; close does not reset it.
     */
    private boolean paused;

    public ChatSession(String groupId, MessageListener listener) {
        this.groupId = groupId;
        this.listener = listener;
        this.conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        ChatEventCenter.getInstance().addListener(groupId, listener);
    }

    public void send(TIMMessage message) {
        if (groupId == null) {
            listener.onSendFailed(10015, "group not found");
            return;
        }
        // Re-registering before sending restores incoming messages that pause turned off.
        if (paused) {
            paused = false;
            ChatEventCenter.getInstance().addListener(groupId, listener);
        }
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // Send errors reach the listener with the code and description unchanged; success
                // does nothing.
                listener.onSendFailed(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
            }
        });
    }

    /**
     * 页面不可见时暂停接收，再次发送时恢复
     */
    public void pause() {
        if (!paused) {
            paused = true;
            ChatEventCenter.getInstance().removeListener(listener);
        }
    }

    /**
     * close unregisters whether or not the session is paused.
     */
    public void close() {
        ChatEventCenter.getInstance().removeListener(listener);
    }
}
