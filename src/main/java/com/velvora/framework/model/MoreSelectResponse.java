package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseBean;

/**
 * Adds a MoreSelectCourseData payload to BaseBean. toString shows only data, not inherited fields.
 */
public class MoreSelectResponse extends BaseBean {
    private MoreSelectCourseData data;

    public MoreSelectCourseData getData() {
        return data;
    }

    public void setData(MoreSelectCourseData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MoreSelectResponse{" +
                "data=" + data +
                '}';
    }
}
