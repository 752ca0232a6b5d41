/*
 * Combines a LessonDetailCourse, a LessonDetailLesson and a question-count string as the payload
 * of LessonDetailResponse.
 */
package com.velvora.framework.model;

public class LessonDetailData {
    //单元作业详情
    public LessonDetailCourse course;
    public LessonDetailLesson lesson;
    public String question_num;
}
