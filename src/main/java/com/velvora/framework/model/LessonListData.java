/*
 * Nests a LessonCourse under course, giving the chain LessonListResponse.data.course.lesson to
 * each lesson.
 */
package com.velvora.framework.model;

public class LessonListData {
    public LessonCourse course;
}
