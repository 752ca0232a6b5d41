/*
 * Pairs a list of EasyLabCourseBean items with a list of EasyLabTypeBean items as one Serializable
 * payload carried by EasyLabResponse; both lists stay null until set, so check them before
 * iterating.
 */
package com.velvora.framework.model;

import java.io.Serializable;
import java.util.List;

public class EasyLabData implements Serializable {
    private List<EasyLabCourseBean> course;
    private List<EasyLabTypeBean> type;

    public List<EasyLabCourseBean> getCourse() {
        return course;
    }

    public void setCourse(List<EasyLabCourseBean> course) {
        this.course = course;
    }

    public List<EasyLabTypeBean> getType() {
        return type;
    }

    public void setType(List<EasyLabTypeBean> type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "EasyLabData{" +
                "course=" + course +
                ", type=" + type +
                '}';
    }
}
