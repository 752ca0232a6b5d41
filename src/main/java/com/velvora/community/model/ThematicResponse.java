/*
 * Wraps one ThematicBean as the data of a BaseBean subclass; getData stays null until setData is
 * called.
 */
package com.velvora.community.model;

/**
 * 
 * @FileName: ThematicResponse.java
 */
public class ThematicResponse extends BaseBean {
    private ThematicBean data;

    public ThematicBean getData() {
        return data;
    }

    public void setData(ThematicBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ThematicResponse [data=" + data + "]";
    }
}
