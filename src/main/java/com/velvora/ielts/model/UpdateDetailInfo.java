/*
 * Wraps one UpdateDetail in a public field named update, which is null until assigned.
 */
package com.velvora.ielts.model;

public class UpdateDetailInfo {

	public UpdateDetail update;
	
}
