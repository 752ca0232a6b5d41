/*
 * An immutable event saying whether a word sync finished. The String constructor treats only the
 * exact text "1" as complete, so null or any other text means not complete.
 */
package com.velvora.easyofflinelib.model;

/** 单词同步结束的通知："1"/true 表示同步完成，"0"/false 表示没有同步 */
public class SyncMessageEvent {
    private final boolean complete;

    public SyncMessageEvent(String state) {
        this.complete = "1".equals(state);
    }

    public SyncMessageEvent(boolean complete) {
        this.complete = complete;
    }

    public boolean isComplete() {
        return complete;
    }
}
