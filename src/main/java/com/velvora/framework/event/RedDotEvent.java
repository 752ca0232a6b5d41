/*
 * Immutable holder for a status string, read through its public field.
 */
package com.velvora.framework.event;

/**
 * 我的课程红点，"1" 显示
 */
public class RedDotEvent {
    public final String status;

    public RedDotEvent(String status) {
        this.status = status;
    }
}
