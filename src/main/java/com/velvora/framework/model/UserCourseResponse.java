package com.velvora.framework.model;

import com.velvora.baselib.core.base.a_2;

public class UserCourseResponse extends a_2 {
    /**
     * Public and null until assigned; check it before reading its fields.
     */
    public UserCourseData data;
}
