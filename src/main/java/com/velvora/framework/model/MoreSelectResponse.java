/*
 * Extends BaseResponse with a private MoreSelectCourseData payload;
 * getData().getSlide_ad_more().getPosition_items() reaches the items, and toString prints only
 * data.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

public class MoreSelectResponse extends BaseResponse {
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
