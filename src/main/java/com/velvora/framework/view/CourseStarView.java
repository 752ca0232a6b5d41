/*
 * A TextView that renders a mark of 0 to 5 as five filled or empty star characters.
 */
package com.velvora.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 课程评分：满分 5 星
 */
public class CourseStarView extends TextView {

    public CourseStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMark(int mark) {
        // Out-of-range marks are clamped: 7 shows five filled stars, -2 five empty ones, and 3
        // shows ★★★☆☆.
        int stars = Math.max(0, Math.min(5, mark));
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            text.append(i < stars ? '★' : '☆');
        }
        setText(text);
    }
}
