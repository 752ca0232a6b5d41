/*
 * Immutable event carrying one boolean flag, fixed at construction.
 */
package com.velvora.framework.event;

/**
 * 直播状态：true 表示当前页面是直播
 */
public class LiveStateEvent {
    public final boolean live;

    public LiveStateEvent(boolean live) {
        this.live = live;
    }
}
