/*
 * Serializable record of one teacher's profile: an int id plus String fields for images,
 * introduction, name, user id, years and course click count. Each getter returns its field as is
 * and each setter overwrites it with no checks, so null and empty values pass through unchanged.
 * No serialVersionUID is declared, so Java derives one from the class shape, and renaming, adding
 * or removing a field makes older serialized instances unreadable.
 */
package com.velvora.framework.model;

import java.io.Serializable;

public class TeacherDetailBean implements Serializable {

    private String header_url;
    /**
     * Primitive int, so an unset id reads as 0 and cannot be told apart from a real id of 0.
     */
    private int id;
    private String teacher_background;
    private String teacher_big_image;
    private String teacher_introduce;
    private String teacher_med_image;
    private String teacher_name;
    private String teacher_user_id;
    /**
     * Stored as a String, like teacher_course_click_num, so numeric use needs a parse first;
     * compared as text, "10" sorts before "9".
     */
    private String teacher_years;
    private String teacher_course_click_num;


    public String getHeader_url() {
        return header_url;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeacher_background() {
        return teacher_background;
    }

    public void setTeacher_background(String teacher_background) {
        this.teacher_background = teacher_background;
    }

    public String getTeacher_big_image() {
        return teacher_big_image;
    }

    public void setTeacher_big_image(String teacher_big_image) {
        this.teacher_big_image = teacher_big_image;
    }

    public String getTeacher_introduce() {
        return teacher_introduce;
    }

    public void setTeacher_introduce(String teacher_introduce) {
        this.teacher_introduce = teacher_introduce;
    }

    public String getTeacher_med_image() {
        return teacher_med_image;
    }

    public void setTeacher_med_image(String teacher_med_image) {
        this.teacher_med_image = teacher_med_image;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_user_id() {
        return teacher_user_id;
    }

    public void setTeacher_user_id(String teacher_user_id) {
        this.teacher_user_id = teacher_user_id;
    }

    public String getTeacher_years() {
        return teacher_years;
    }

    public void setTeacher_years(String teacher_years) {
        this.teacher_years = teacher_years;
    }

    public String getTeacher_course_click_num() {
        return teacher_course_click_num;
    }

    public void setTeacher_course_click_num(String teacher_course_click_num) {
        this.teacher_course_click_num = teacher_course_click_num;
    }

    @Override
    public String toString() {
        // Lists all ten fields in declaration order; String fields are wrapped in single quotes,
        // so a null name prints as teacher_name='null', while id prints bare.
        return "TeacherDetailBean{" +
                "header_url='" + header_url + '\'' +
                ", id=" + id +
                ", teacher_background='" + teacher_background + '\'' +
                ", teacher_big_image='" + teacher_big_image + '\'' +
                ", teacher_introduce='" + teacher_introduce + '\'' +
                ", teacher_med_image='" + teacher_med_image + '\'' +
                ", teacher_name='" + teacher_name + '\'' +
                ", teacher_user_id='" + teacher_user_id + '\'' +
                ", teacher_years='" + teacher_years + '\'' +
                ", teacher_course_click_num='" + teacher_course_click_num + '\'' +
                '}';
    }
}
