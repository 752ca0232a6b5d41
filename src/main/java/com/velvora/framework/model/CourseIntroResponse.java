/*
 * BaseResponse subclass whose public data field holds one CourseIntroData.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

public class CourseIntroResponse extends BaseResponse
{

	public CourseIntroData data;
}
