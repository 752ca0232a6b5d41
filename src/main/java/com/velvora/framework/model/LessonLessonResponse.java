/*
 * Extends BaseResponse with a public LessonLessonData payload in data.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

public class LessonLessonResponse extends BaseResponse {
    public LessonLessonData data;
}
