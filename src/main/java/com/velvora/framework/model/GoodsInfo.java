/*
 * Plain record of a goods item to buy. The price and expiry days are kept as strings.
 */
package com.velvora.framework.model;

/**
 * 要购买的商品
 */
public class GoodsInfo {
    public String goods_id;
    public String goods_name;
    public String goods_current_price;
    public String expiry_day;
}
