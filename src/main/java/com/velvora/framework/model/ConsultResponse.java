/*
 * BaseResponse subclass carrying one ConsultData through a private field with a getter and setter.
 * Its toString prints only that field, using ConsultData's own toString, or the text null when the
 * field is unset.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

public class ConsultResponse extends BaseResponse {
	private ConsultData data;

	public ConsultData getData() {
		return data;
	}

	public void setData(ConsultData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "ConsultResponse{" +
				"data=" + data +
				'}';
	}
}
