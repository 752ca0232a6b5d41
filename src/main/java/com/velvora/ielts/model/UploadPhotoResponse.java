/*
 * Response bean that extends BaseBean with one UploadPhotoData payload held in data, exposed
 * through a plain getter and setter and printed by toString.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

public class UploadPhotoResponse extends BaseBean {

	private static final long serialVersionUID = -8586315926024060898L;

	private UploadPhotoData data;

	public UploadPhotoData getData() {
		return data;
	}

	public void setData(UploadPhotoData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "UploadPhotoResponse [data=" + data + "]";
	}


}
