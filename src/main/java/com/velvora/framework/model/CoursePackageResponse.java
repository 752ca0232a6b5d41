/*
 * BaseResponse subclass carrying one CoursePackageData through getData and setData; toString
 * delegates to that data, which in turn prints every CoursePackageBean.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

public class CoursePackageResponse extends BaseResponse{
	private CoursePackageData data;

	public CoursePackageData getData() {
		return data;
	}

	public void setData(CoursePackageData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "CoursePackageResponse{" +
				"data=" + data +
				'}';
	}
}
