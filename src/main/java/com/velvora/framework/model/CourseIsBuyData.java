/*
 * Serializable holder for is_buy, is_expired, expiry_day, goods_current_price and goods_id, kept
 * in private fields behind getters and setters. The numeric fields read as zero until set, and
 * toString lists all five in declaration order.
 */
package com.velvora.framework.model;

import java.io.Serializable;

public class CourseIsBuyData implements Serializable
{
	private int is_buy;

	private int is_expired;

	private int expiry_day;

	private double goods_current_price;

	private int goods_id;

	public int getIs_buy() {
		return is_buy;
	}

	public void setIs_buy(int is_buy) {
		this.is_buy = is_buy;
	}

	public int getIs_expired() {
		return is_expired;
	}

	public void setIs_expired(int is_expired) {
		this.is_expired = is_expired;
	}

	public int getExpiry_day() {
		return expiry_day;
	}

	public void setExpiry_day(int expiry_day) {
		this.expiry_day = expiry_day;
	}

	public double getGoods_current_price() {
		return goods_current_price;
	}

	public void setGoods_current_price(double goods_current_price) {
		this.goods_current_price = goods_current_price;
	}

	public int getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	/**
	 * String concatenation uses Java's default double formatting, so a goods_current_price of 10
	 * prints as 10.0.
	 */
	@Override
	public String toString() {
		return "CourseIsBuyData{" +
				"is_buy=" + is_buy +
				", is_expired=" + is_expired +
				", expiry_day=" + expiry_day +
				", goods_current_price=" + goods_current_price +
				", goods_id=" + goods_id +
				'}';
	}
}
