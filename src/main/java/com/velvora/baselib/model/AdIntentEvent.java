/*
 * Event that carries where an ad click leads: an external URL, or an in-app page with its
 * parameters, plus a flag for which kind it is.
 */
package com.velvora.baselib.model;

/**
 * 广告点击事件：跳转地址或应用内页面及其参数
 */
public class AdIntentEvent {

	public boolean external;
	public String jump_url;
	public String jump_page;
	public String jump_params;

	public AdIntentEvent(boolean external, String jump_url, String jump_page, String jump_params) {
		this.external = external;
		this.jump_url = jump_url;
		this.jump_page = jump_page;
		this.jump_params = jump_params;
	}
}
