/*
 * Carries one lesson's details as public strings plus a question list of HomeworkBean items; the
 * list stays null until assigned, so check it before iterating.
 */
package com.velvora.framework.model;

import java.util.List;

public class LessonDetailLesson {

    //单元作业详情 LessonDetailLesson
    public String lesson_name;
    public String time;
    public String start_time;
    public String size;
    public String lesson_type;
    public String lesson_id;
    public String lesson_status;
    public String homework_type;
    public String is_post;
    public String post_id;
    public String post_text;
    public List<HomeworkBean> question;
}
