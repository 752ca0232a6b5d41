package com.velvora.framework.event;

import com.velvora.framework.listener.MessageListener;
import com.tencent.TIMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息分发：把群里的消息交给当前打开的会话
 */
public class ChatEventCenter {
    private static final ChatEventCenter instance = new ChatEventCenter();
    private final List<MessageListener> listeners = new ArrayList<MessageListener>();

    public static ChatEventCenter getInstance() {
        return instance;
    }

    /**
     * 进入课堂时调用，清掉之前的会话
     */
    public void init() {
        listeners.clear();
    }

    public void addListener(MessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MessageListener listener) {
        listeners.remove(listener);
    }

    public void onNewMessages(List<TIMMessage> messages) {
        for (MessageListener listener : new ArrayList<MessageListener>(listeners)) {
            listener.onNewMessages(messages);
        }
    }
}
