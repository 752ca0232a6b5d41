/*
 * Adds a TheMasterType payload in data to the BaseResponse fields; toString prints only data, so
 * inherited fields do not appear in it.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

/**
 * 名师课程接口返回实体类
 *
 */
public class TheMasterResponse extends BaseResponse {
    private TheMasterType data;

    public TheMasterType getData() {
        return data;
    }

    public void setData(TheMasterType data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "TheMasterResponse{" +
                "data=" + data +
                '}';
    }
}
