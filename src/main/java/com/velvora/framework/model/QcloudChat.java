/*
 * Serializable holder for a chat record: a list of message bodies, a long chat time and a group
 * id.
 */
package com.velvora.framework.model;

import java.io.Serializable;
import java.util.List;

public class QcloudChat implements Serializable {
    /**
     * 腾讯云直播文字消息
     */
    public List<MessageBody> msg_body;
    /**
     * 聊天时间
     */
    public long chat_time;
    /**
     * 群id
     */
    public String chat_group_id;
}
