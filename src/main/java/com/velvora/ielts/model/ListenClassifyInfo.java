/*
 * A BaseBean response whose public data holds the listening conversation and lecture lists.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

/**
 * 听力分类列表项
 */
public class ListenClassifyInfo extends BaseBean {

	public ListenClassifyList data;

	
}
