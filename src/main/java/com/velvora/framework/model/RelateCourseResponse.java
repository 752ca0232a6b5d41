/*
 * Response wrapper extending BaseResponse whose payload is a public list of RelateCourse entries.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

import java.util.List;

public class RelateCourseResponse extends BaseResponse {
    public List<RelateCourse> data;
}
