package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseBean;

public class LessonLessonResponse extends BaseBean {
    /**
     * Lock-check payload on top of BaseBean. It is null until set.
     */
    public LessonLessonData data;
}
