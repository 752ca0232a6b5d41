/*
 * Extends BaseResponse with a LessonListData payload; lessons sit at data.course.lesson, and any
 * level may be null.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

public class LessonListResponse extends BaseResponse {
    public LessonListData data;
}
