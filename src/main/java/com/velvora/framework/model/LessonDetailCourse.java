/*
 * Holds the course id, name and expiry time referenced from LessonDetailData, all as strings.
 */
package com.velvora.framework.model;

public class LessonDetailCourse {
    public String course_id;
    public String course_name;
    public String expiry_time;
}
