// Stand-in for the app's customer-service module (com.velvora.kefulib), which is not in the tree:
// the unread-message event ("1" unread, "0" none); the stand-in never posts one.
package com.velvora.kefulib;

public class KeFuMessageEvent {
    private final String status;

    public KeFuMessageEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
