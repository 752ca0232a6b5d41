package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseBean;

/**
 * Adds an EasyLabData payload to BaseBean. toString shows only data, not inherited fields.
 */
public class EasyLabResponse extends BaseBean{
    private EasyLabData data;

    public EasyLabData getData() {
        return data;
    }

    public void setData(EasyLabData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "EasyLabResponse{" +
                "data=" + data +
                '}';
    }
}
