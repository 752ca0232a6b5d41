// Stand-in for Tencent IM (TIM, com.tencent), a vendor SDK no registry serves: a message built
// from elements; once sent it carries its sender and conversation.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    private final List<TIMElem> elements = new ArrayList<TIMElem>();
    private String sender = "";
    private TIMConversation conversation;

    /** 0 when added, 1 for a null element. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    /** The sender's identifier, "" before the message is sent. */
    public String getSender() {
        return sender;
    }

    /** null before the message is sent. */
    public TIMConversation getConversation() {
        return conversation;
    }

    void sent(String sender, TIMConversation conversation) {
        this.sender = sender;
        this.conversation = conversation;
    }
}
