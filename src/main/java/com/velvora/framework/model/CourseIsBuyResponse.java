/*
 * BaseResponse subclass exposing one CourseIsBuyData through getData and setData; toString embeds
 * that object's own toString, or null when unset.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

public class CourseIsBuyResponse extends BaseResponse {
	private CourseIsBuyData data;

	public CourseIsBuyData getData() {
		return data;
	}

	public void setData(CourseIsBuyData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "CourseIsBuyResponse{" +
				"data=" + data +
				'}';
	}
}
