/*
 * Response wrapper extending BaseResponse that carries a single TeacherDetailBean through a getter
 * and setter.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

public class TeacherDetailResponse extends BaseResponse {

    /**
     * 同步返回数据
     */
    private TeacherDetailBean data;

    public TeacherDetailBean getData() {
        return data;
    }

    public void setData(TeacherDetailBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints only data by delegating to TeacherDetailBean.toString; a null bean prints as
        // data=null.
        return "TeacherDetailResponse{" +
                "data=" + data +
                '}';
    }
}
