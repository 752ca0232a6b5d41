/*
 * Immutable: the flag is set once in the constructor and only read afterwards.
 */
package com.velvora.framework.event;

/**
 * 支付流程中显示/隐藏加载框
 */
public class LoadingEvent {
    private final boolean loading;

    public LoadingEvent(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }
}
