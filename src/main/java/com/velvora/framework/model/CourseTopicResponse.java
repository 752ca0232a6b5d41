/*
 * BaseResponse subclass exposing one CourseTopicData through getData and setData, with toString
 * delegating to that data.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

public class CourseTopicResponse extends BaseResponse {
	private CourseTopicData data;

	public CourseTopicData getData() {
		return data;
	}

	public void setData(CourseTopicData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "CourseTopicResponse{" +
				"data=" + data +
				'}';
	}
}
