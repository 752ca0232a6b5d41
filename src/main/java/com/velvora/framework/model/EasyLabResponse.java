/*
 * Extends BaseResponse with a single EasyLabData payload; toString prints only that payload and
 * none of the inherited state.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

public class EasyLabResponse extends BaseResponse {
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
