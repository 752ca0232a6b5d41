/*
 * Reply of /ad/timestamp: a status code and the server's current ad version timestamp.
 */
package com.velvora.adlib.model;

/**
 * /ad/timestamp 的返回：服务器上广告的版本时间戳
 */
public class AdTimestampInfo {
	public String status_code;
	public Data data;

	public static class Data {
		public String timestamp;
	}
}
