/*
 * Holds four int fields, expiry_day, goods_id, is_buy and is_expired, each reading as zero until
 * assigned.
 */
package com.velvora.framework.model;

public class ClassBuyData
{

	public int expiry_day;

	public int goods_id;

	public int is_buy;

	public int is_expired;

}
