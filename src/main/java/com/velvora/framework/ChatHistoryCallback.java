/*
 * Parses a chat history response and passes each stored message with non-empty text, in order, to
 * the activity's loadOtherUserInfo together with its sender identifiers.
 */
package com.velvora.framework;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.CustomMessage;
import com.velvora.framework.model.MessageBody;
import com.velvora.framework.model.QcloudChat;
import com.velvora.framework.util.BaseCallback;

/**
 * 进入课堂前的聊天记录，按新消息的方式加进聊天列表
 */
final class ChatHistoryCallback extends BaseCallback {
    private final PlayCourseActivity activity;

    ChatHistoryCallback(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        QcloudChat chat = JSON.parseObject(result).getObject("data", QcloudChat.class);
        // A response with no data object, or with no message bodies, adds nothing.
        if (chat == null || chat.msg_body == null) {
            return;
        }
        for (MessageBody body : chat.msg_body) {
            String content = CustomMessage.getMessage(body.msgs);
            // Messages whose extracted text is empty are skipped.
            if (!content.isEmpty()) {
                activity.loadOtherUserInfo(body.identifiers, content);
            }
        }
    }
}
