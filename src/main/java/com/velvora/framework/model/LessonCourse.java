/*
 * Wraps the list of LessonCourseBean entries that LessonListData exposes as its course field.
 */
package com.velvora.framework.model;

import java.util.List;

public class LessonCourse {

    public List<LessonCourseBean> lesson;
}
