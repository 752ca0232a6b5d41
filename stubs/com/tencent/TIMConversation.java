// Stand-in for Tencent IM (TIM, com.tencent), a vendor SDK no registry serves: a conversation with a
// peer (a group), in which the user who was signed in when it was taken sends.
package com.tencent;

public class TIMConversation {

    private final String peer;
    private final String sender;

    TIMConversation(String peer, String sender) {
        this.peer = peer;
        this.sender = sender;
    }

    public String getPeer() {
        return peer;
    }

    /** Sends the message to the peer's listeners; refused when no one was signed in. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        if (sender == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        msg.sent(sender, this);
        TIMManager.getInstance().deliver(msg);
        callBack.onSuccess(msg);
    }
}
