/*
 * Computes the point on a circle at a given angle in degrees and keeps it in two fields, which the
 * getters read after computePoint. Because y is added for angles between 0 and 180, angle 90 lands
 * below the center in screen coordinates, where y grows downward.
 */
package com.velvora.ielts.util;

public final class PointCalculator {
    private float pointX = 0;
    private float pointY = 0;

    public final float getPointX() {
        return pointX;
    }

    public final float getPointY() {
        return pointY;
    }

    public final void computePoint(float centerX, float centerY, float radius, float angle) {

        // Each branch folds the angle into a reference angle between 0 and 90 and applies the
        // quadrant's signs. The results equal centerX + r·cos and centerY + r·sin.
        float radians = (float) (Math.PI * angle / 180);

        if (angle < 90) {
            pointX = centerX + radius * (float) Math.cos(radians);
            pointY = centerY + radius * (float) Math.sin(radians);

        } else if (angle == 90) {
            pointX = centerX;
            pointY = centerY + radius;
        } else if (angle > 90 && angle < 180) {
            radians = (float) (Math.PI * (180 - angle) / 180);
            pointX = centerX - radius * (float) Math.cos(radians);
            pointY = centerY + radius * (float) Math.sin(radians);
        } else if (angle == 180) {
            pointX = centerX - radius;
            pointY = centerY;
        } else if (angle > 180 && angle < 270) {
            radians = (float) (Math.PI * (angle - 180) / 180);
            pointX = centerX - radius * (float) Math.cos(radians);
            pointY = centerY - radius * (float) Math.sin(radians);
        } else if (angle == 270) {
            pointX = centerX;
            pointY = centerY - radius;
        } else {
            radians = (float) (Math.PI * (360 - angle) / 180);
            pointX = centerX + radius * (float) Math.cos(radians);
            pointY = centerY - radius * (float) Math.sin(radians);
        }
    }
}
