/*
 * Holds prebuilt JSON text that toJSONString returns unchanged; the no-arg constructor leaves it
 * null.
 */
package com.velvora.easyofflinelib.util;

import com.alibaba.fastjson.JSONAware;

/**
 * JSON 不经过解析直接拼装的接口
 */
public final class RawJson implements JSONAware {

	private String json;

	public RawJson() {
	}

	public RawJson(String json) {
		this.json = json;
	}

	@Override
	public final String toJSONString() {
		return json;
	}

}
