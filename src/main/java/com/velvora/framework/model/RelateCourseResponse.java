package com.velvora.framework.model;

import com.velvora.baselib.core.base.a_2;

import java.util.List;

public class RelateCourseResponse extends a_2 {
    /**
     * Related courses; null rather than empty when never assigned.
     */
    public List<RelateCourse> data;
}
