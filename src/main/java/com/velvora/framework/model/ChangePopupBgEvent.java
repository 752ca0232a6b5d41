/*
 * Immutable event that carries the window alpha to apply when a popup opens or closes.
 */
package com.velvora.framework.model;

/**
 * 弹窗出现/消失时改变窗口透明度
 */
public class ChangePopupBgEvent {
    private final float alpha;

    public ChangePopupBgEvent(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }
}
