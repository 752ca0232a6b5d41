/*
 * Immutable event holding one string, set at construction and read directly.
 */
package com.velvora.framework.event;

/**
 * 支付页面要播放的音频路径
 */
public class PlayerEvent {
    public final String data;

    public PlayerEvent(String data) {
        this.data = data;
    }
}
