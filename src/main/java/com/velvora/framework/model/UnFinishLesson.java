/*
 * All four fields, ids and progress included, are Strings assigned directly.
 */
package com.velvora.framework.model;

public class UnFinishLesson {
    public String course_id;
    public String lesson_id;
    public String lesson_name;
    public String lesson_progress;
}
