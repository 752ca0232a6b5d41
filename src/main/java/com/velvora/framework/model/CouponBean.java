/*
 * Holds a coupon's condition, coupon_id, coupon_value and time, all as unparsed strings.
 */
package com.velvora.framework.model;

public class CouponBean
{
	public String condition;

	public String coupon_id;

	public String coupon_value;

	public String time;

}
