/*
 * One ad click, with every field kept as a string, waiting to be uploaded to the server.
 */
package com.velvora.adlib.model;

/**
 * 一次广告点击，待上传到服务器
 */
public class AdClickInfo {
	public String ad_id;
	public String page;
	public String position;
	public String click_time;
	public String user_id;
	public String is_upload;
}
