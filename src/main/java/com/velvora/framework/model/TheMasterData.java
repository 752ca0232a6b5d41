/*
 * Serializable column of master teachers: a position name plus its items.
 */
package com.velvora.framework.model;

import java.io.Serializable;
import java.util.List;

/**
 * 名师列表的一栏（听说读写之一）
 */
public class TheMasterData implements Serializable {
    private String position_name;
    /**
     * May be null. MasterListener.fill treats null as an empty column.
     */
    private List<TheMasterBean> position_items;

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public List<TheMasterBean> getPosition_items() {
        return position_items;
    }

    public void setPosition_items(List<TheMasterBean> position_items) {
        this.position_items = position_items;
    }
}
