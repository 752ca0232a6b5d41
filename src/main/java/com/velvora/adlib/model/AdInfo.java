/*
 * One ad with its page and position codes, validity window, display duration, image and click
 * target; every field is a string.
 */
package com.velvora.adlib.model;

/**
 * 一条广告：所在页面与位置、有效期、图片和点击后的跳转
 */
public class AdInfo {
	public String ad_id;
	public String title;
	public String page_code;
	public String position_code;
	public String start_time;
	public String end_time;
	public String display_duration;
	public String jump_url;
	public String jump_page;
	public String jump_params;
	public String image_url;
}
