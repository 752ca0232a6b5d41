/*
 * Adds a public UserCourseData payload to the inherited BaseResponse fields.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

public class UserCourseResponse extends BaseResponse {
    public UserCourseData data;
}
