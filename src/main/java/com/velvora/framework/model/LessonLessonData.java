/*
 * Holds four strings for a lesson (message, location, status and type) as the data of
 * LessonLessonResponse.
 */
package com.velvora.framework.model;

public class LessonLessonData {
    //检查锁定
    public String lesson_msg;
    public String location;
    public String lesson_status;
    public String lesson_type;
}
