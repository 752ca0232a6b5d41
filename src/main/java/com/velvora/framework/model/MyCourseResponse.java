/*
 * Response wrapper extending BaseResponse whose payload is a single public MyCourseData field.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

public class MyCourseResponse extends BaseResponse {
    /**
     * 详细内容
     */
    public MyCourseData data;
}
