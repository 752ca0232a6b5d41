/*
 * Response wrapper extending BaseResponse that carries a list of TeacherCommentData through a
 * private field with a getter and setter.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

import java.util.List;

public class TeacherCommentResponse extends BaseResponse {

    /**
     * 同步返回数据
     */
    private List<TeacherCommentData> data;

    public List<TeacherCommentData> getData() {
        return data;
    }

    public void setData(List<TeacherCommentData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints only data and leaves out inherited state; a null list shows as data=null.
        return "TeacherCommentResponse{" +
                "data=" + data +
                '}';
    }
}
