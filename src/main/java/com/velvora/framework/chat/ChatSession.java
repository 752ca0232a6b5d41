package com.velvora.framework.chat;

import com.velvora.framework.event.ChatEventCenter;
import com.velvora.framework.listener.MessageListener;
import com.tencent.TIMMessage;

import java.util.Collections;

/**
 * 课堂群聊会话：发出的消息交给群里所有打开的会话
 */
public class ChatSession {
    private final String groupId;
    private final MessageListener listener;
    private boolean paused;

    public ChatSession(String groupId, MessageListener listener) {
        this.groupId = groupId;
        this.listener = listener;
        ChatEventCenter.getInstance().addListener(listener);
    }

    public void send(TIMMessage message) {
        if (groupId == null) {
            listener.onSendFailed(10015, "group not found");
            return;
        }
        if (paused) {
            paused = false;
            ChatEventCenter.getInstance().addListener(listener);
        }
        ChatEventCenter.getInstance().onNewMessages(Collections.singletonList(message));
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

    public void close() {
        ChatEventCenter.getInstance().removeListener(listener);
    }
}
