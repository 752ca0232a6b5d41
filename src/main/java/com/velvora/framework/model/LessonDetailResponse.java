/*
 * Extends BaseResponse with one public LessonDetailData payload field named data.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

public class LessonDetailResponse extends BaseResponse {
    public LessonDetailData data;
}
