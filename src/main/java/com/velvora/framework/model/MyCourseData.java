/*
 * Holds a lesson_count string and the myCourse list of MyCourseBean entries, which is null until
 * assigned.
 */
package com.velvora.framework.model;

import java.util.List;

public class MyCourseData {
    public String lesson_count;
    public List<MyCourseBean> myCourse;

}
