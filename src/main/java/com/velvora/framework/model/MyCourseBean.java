/*
 * One course entry in MyCourseData's myCourse list; every field is a public String except
 * homework_complete_status, a boolean that defaults to false.
 */
package com.velvora.framework.model;

public class MyCourseBean {
    public String goods_id;
    public String course_id;
    public String course_img;
    public String course_name;
    public boolean homework_complete_status;
    public String progress;
    public String next_time;
    public String is_three;
    public String is_refunded;
}
