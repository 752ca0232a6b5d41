/*
 * Immutable event carrying a tab index, fixed at construction.
 */
package com.velvora.framework.event;

/**
 * 切换到首页的某个标签
 */
public class SwitchTabEvent {
    public final int tab;

    public SwitchTabEvent(int tab) {
        this.tab = tab;
    }
}
