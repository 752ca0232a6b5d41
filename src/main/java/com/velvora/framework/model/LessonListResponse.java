package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseBean;

public class LessonListResponse extends BaseBean {
    /**
     * Lesson list payload on top of BaseBean. It is null until set.
     */
    public LessonListData data;
}
