package com.velvora.framework.model;

import com.velvora.baselib.core.base.a_2;

/**
 * Response whose payload is the data field, typed as MyCourseData.
 */
public class MyCourseResponse extends a_2 {
    /**
     * 详细内容
     */
    public MyCourseData data;
}
