package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseBean;

public class LessonDetailResponse extends BaseBean {
    /**
     * Lesson detail payload on top of BaseBean. It is null until set.
     */
    public LessonDetailData data;
}
