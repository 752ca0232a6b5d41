/*
 * BaseResponse subclass whose public data field holds a list of AllCourseBean entries.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

import java.util.List;

public class AllCourseResponse extends BaseResponse {

	public List<AllCourseBean> data;
}
