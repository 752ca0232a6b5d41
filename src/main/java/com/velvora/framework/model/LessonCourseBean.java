/*
 * Describes one entry in a course's lesson list. Every field is a public String except
 * click_count, an int that defaults to 0 when unset.
 */
package com.velvora.framework.model;

public class LessonCourseBean {
    public String lesson_name;
    public String time;
    public String size;
    public String lesson_type;
    public String lesson_id;
    public int click_count;
    public String lesson_progress;
    public String completion_status;
    public String question_num;
    public String long_time;
    public String status;
    public String unlock_time;
    public String unlock_type;
}
