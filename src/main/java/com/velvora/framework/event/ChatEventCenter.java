/*
 * Routes incoming chat messages to open chat sessions by group id. Each session registers a
 * listener with its group id, and onNewMessages hands every listener only the messages whose
 * conversation peer equals that id. init registers this singleton with TIMManager, so no messages
 * arrive before init is called. Each listener maps to one group, and adding the same listener
 * again replaces its group.
 */
package com.velvora.framework.event;

import com.velvora.framework.listener.MessageListener;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天消息分发：把云通信收到的群消息交给这个群里打开的会话
 */
public class ChatEventCenter implements TIMMessageListener {
    private static final ChatEventCenter instance = new ChatEventCenter();
    /** 会话的监听 -> 群id */
    private final Map<MessageListener, String> listeners = new LinkedHashMap<MessageListener, String>();

    public static ChatEventCenter getInstance() {
        return instance;
    }

    /**
     * 进入课堂时调用，开始接收云通信的消息
     */
    public void init() {
        TIMManager.getInstance().addMessageListener(this);
    }

    /**
     * 聊天账号登出：清掉所有会话
     */
    public void clear() {
        listeners.clear();
    }

    public void addListener(String groupId, MessageListener listener) {
        listeners.put(listener, groupId);
    }

    public void removeListener(MessageListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> messages) {
        // Iterates over a copy, so a listener can add or remove listeners from inside its own
        // callback without breaking the loop.
        for (Map.Entry<MessageListener, String> e : new ArrayList<Map.Entry<MessageListener, String>>(listeners.entrySet())) {
            List<TIMMessage> groupMessages = new ArrayList<TIMMessage>();
            for (TIMMessage message : messages) {
                if (message.getConversation().getPeer().equals(e.getValue())) {
                    groupMessages.add(message);
                }
            }
            // Listeners whose group got nothing in this batch are not called.
            if (!groupMessages.isEmpty()) {
                e.getKey().onNewMessages(groupMessages);
            }
        }
        return true;
    }
}
