/*
 * Serializable entry in the "more selected" list, holding a title, an image URL and a nested
 * MoreSelectItemData. It has plain getters and setters. Every field, item_data included, stays
 * null until it is set, so a caller that reads item_data must handle null.
 */
package com.velvora.framework.model;

import java.io.Serializable;

/**
 * 更多精选中的一项
 */
public class MoreSelectBean implements Serializable {
    private String title;
    private String img_url;
    private MoreSelectItemData item_data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public MoreSelectItemData getItem_data() {
        return item_data;
    }

    public void setItem_data(MoreSelectItemData item_data) {
        this.item_data = item_data;
    }
}
