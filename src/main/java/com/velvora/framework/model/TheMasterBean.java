/*
 * Serializable list entry for one master teacher. It holds the card image URL and the teacher's
 * detail data.
 */
package com.velvora.framework.model;

import java.io.Serializable;

/**
 * 名师列表中的一位老师
 */
public class TheMasterBean implements Serializable {
    private String img_url;
    /**
     * Read by TheMasterAdapter and TabItemClickListener, which both dereference it without a null
     * check.
     */
    private TheMasterItemData item_data;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public TheMasterItemData getItem_data() {
        return item_data;
    }

    public void setItem_data(TheMasterItemData item_data) {
        this.item_data = item_data;
    }
}
