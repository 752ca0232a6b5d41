/*
 * Response wrapper extending BaseResponse that holds a list of TeacherCourseData behind a getter
 * and setter.
 */
package com.velvora.framework.model;

import com.velvora.baselib.core.base.BaseResponse;

import java.util.List;

public class TeacherCourseListResponse extends BaseResponse {

    private List<TeacherCourseData> data;

    @Override
    public String toString() {
        // Reports only data; a null list prints as data=null.
        return "TeacherCourseListResponse{" +
                "data=" + data +
                '}';
    }

    public List<TeacherCourseData> getData() {
        return data;
    }

    public void setData(List<TeacherCourseData> data) {
        this.data = data;
    }

}
