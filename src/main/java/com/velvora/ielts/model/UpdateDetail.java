/*
 * Public string fields for the update and force flags, the notes text and a url, accessed directly
 * without getters.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

/**
 * 版本更新详情："1"表示有更新/强制更新
 */
public class UpdateDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	public String has_update;
	public String is_force;
	public String content;
	public String url;
}
