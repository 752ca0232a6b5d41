/*
 * Public fields; countleft and start_time are long numbers, while course_start is text.
 */
package com.velvora.framework.model;

/**
 * 上课返回的入口数据
 */
public class UserCourseData {
    public long countleft;
    public String course_id;
    public String course_name;
    public String course_start;
    public String lesson_id;
    public String lesson_name;
    public long start_time;
}
