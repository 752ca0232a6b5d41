/*
 * BaseBean subclass carrying one ReadClassifyQuestionList in a public field.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

public class ReadClassifyQuestionInfo extends BaseBean{
	public ReadClassifyQuestionList data;
}
