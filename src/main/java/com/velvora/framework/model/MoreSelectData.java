/*
 * Describes one named, coded and typed position with its list of MoreSelectBean items. The setter
 * stores the given list and the getter returns that same list, so mutating the returned list
 * changes this object. The list stays null until set.
 */
package com.velvora.framework.model;

import java.io.Serializable;
import java.util.List;

public class MoreSelectData implements Serializable {
    private String position_name;
    private String position_code;
    private String position_type;
    private List<MoreSelectBean> position_items;

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getPosition_code() {
        return position_code;
    }

    public void setPosition_code(String position_code) {
        this.position_code = position_code;
    }

    public String getPosition_type() {
        return position_type;
    }

    public void setPosition_type(String position_type) {
        this.position_type = position_type;
    }

    public List<MoreSelectBean> getPosition_items() {
        return position_items;
    }

    public void setPosition_items(List<MoreSelectBean> position_items) {
        this.position_items = position_items;
    }

    @Override
    public String toString() {
        // The item list prints through List.toString, so an empty list shows as [] and an unset
        // one as null.
        return "MoreSelectData{" +
                "position_name='" + position_name + '\'' +
                ", position_code='" + position_code + '\'' +
                ", position_type='" + position_type + '\'' +
                ", position_items=" + position_items +
                '}';
    }
}
