/*
 * Reply of /ad/ad: a status code, plus the ad list and the timestamp of that list version.
 */
package com.velvora.adlib.model;

import java.util.ArrayList;

/**
 * /ad/ad 的返回：广告列表和它们的版本时间戳
 */
public class AdInfos {
	public String status_code;
	public Data data;

	public static class Data {
		public ArrayList<AdInfo> ads;
		public String timestamp;
	}
}
