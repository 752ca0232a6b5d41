/*
 * Holds one fixed screen point plus a time that is stamped when the point is added for drawing.
 */
package com.velvora.framework.view.fruitkiller;

/**
 * 老师画笔的一个点（屏幕坐标）
 */
public class BladePoint {
    final float x;
    final float y;
    long time;

    public BladePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
