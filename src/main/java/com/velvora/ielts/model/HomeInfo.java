/*
 * Adds the home payload, as data, to whatever BaseBean provides.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

/**
 * 首页信息：/home/home 返回的数据
 */
public class HomeInfo extends BaseBean {
	private static final long serialVersionUID = 1L;
	private HomeData data;

	public HomeData getData() {
		return data;
	}

	public void setData(HomeData data) {
		this.data = data;
	}
}
