/*
 * Plain field holder for one entry of a recommendation slot, nesting ItemData and PositionData
 * objects around a set of String fields.
 */
package com.velvora.framework.model;

/**
 * 推荐位每一项数据
 */

public class PositionItem {
    public ItemData item_data;
    public String img_url;
    public String position_id;
    public String id;
    /**
     * Held as text, so ordering entries by it needs a parse first; comparing as strings puts "10"
     * before "9".
     */
    public String sort;
    public String creater;
    public String label;
    public String title;
    public String subject_id;
    public String is_available;
    public String description;
    public String create_at;
    public PositionData position_data;
}
