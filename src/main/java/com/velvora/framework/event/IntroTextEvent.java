/*
 * Immutable event holding the loaded intro text; getText returns the value given to the
 * constructor.
 */
package com.velvora.framework.event;

import com.velvora.framework.model.CourseIntroText;

/**
 * 课程介绍内容加载完成
 */
public class IntroTextEvent {
    private final CourseIntroText text;

    public IntroTextEvent(CourseIntroText text) {
        this.text = text;
    }

    public CourseIntroText getText() {
        return text;
    }
}
