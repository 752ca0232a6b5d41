/*
 * Plain mutable record for one chat row, holding the sender's id, name and photo, the message
 * content and the user's signature.
 */
package com.velvora.framework.model;

/**
 * 课堂聊天列表中的一条消息
 */
public class ChatMessage {
    public String senderId;
    public String senderName;
    public String senderPhoto;
    public String content;
    public String user_signature;
}
