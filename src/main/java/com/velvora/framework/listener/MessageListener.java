/*
 * Callbacks for the classroom chat: one new message, a batch of new messages, and a failed send
 * with its error code and description.
 */
package com.velvora.framework.listener;

import com.tencent.TIMMessage;

import java.util.List;

/**
 * 课堂聊天消息回调
 */
public interface MessageListener {
    void onNewMessage(TIMMessage msg);

    void onNewMessages(List<TIMMessage> msgs);

    void onSendFailed(int code, String desc);
}
