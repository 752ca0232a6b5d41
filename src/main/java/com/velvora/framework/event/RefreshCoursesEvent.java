/*
 * Immutable event whose only content is the id given to the constructor.
 */
package com.velvora.framework.event;

/**
 * 从课时播放返回时发出，带着该课时的id
 */
public class RefreshCoursesEvent {
    private final String id;

    public RefreshCoursesEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
