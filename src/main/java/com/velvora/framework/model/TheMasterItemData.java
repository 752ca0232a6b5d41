/*
 * Groups a set of teacher_* profile fields with a list of TheMasterCourse records, as plain
 * mutable state behind get/set pairs. getCourses returns the stored list itself and setCourses
 * keeps the caller's reference, so a change made through either side is visible through the other.
 * toString nests each course's full text inside its own output, so many courses make a long
 * string.
 */
package com.velvora.framework.model;

import java.io.Serializable;
import java.util.List;

public class TheMasterItemData implements Serializable {

    /**
     * courses stays null until set; toString then prints "courses=null", and callers must check
     * for null before iterating. Serializing this object also serializes the list, which works
     * when the runtime List implementation is serializable, as TheMasterCourse is.
     */
    private List<TheMasterCourse> courses;
    private String header_url;
    /**
     * id and teacher_user_id are separate ints, and nothing in the class links them.
     */
    private int id;
    private String teacher_background;
    private String teacher_big_image;
    /**
     * teacher_course_buy_num is a double while teacher_course_click_num is an int. Neither is
     * derived from or checked against the buy_num values of the entries in courses.
     */
    private double teacher_course_buy_num;
    private int teacher_course_click_num;
    private String teacher_introduce;
    private String teacher_med_image;
    private String teacher_name;
    private int teacher_user_id;
    private String teacher_years;

    public List<TheMasterCourse> getCourses() {
        return courses;
    }

    public void setCourses(List<TheMasterCourse> courses) {
        this.courses = courses;
    }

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

    public double getTeacher_course_buy_num() {
        return teacher_course_buy_num;
    }

    public void setTeacher_course_buy_num(double teacher_course_buy_num) {
        this.teacher_course_buy_num = teacher_course_buy_num;
    }

    public int getTeacher_course_click_num() {
        return teacher_course_click_num;
    }

    public void setTeacher_course_click_num(int teacher_course_click_num) {
        this.teacher_course_click_num = teacher_course_click_num;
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

    public String getTeacher_years() {
        return teacher_years;
    }

    public void setTeacher_years(String teacher_years) {
        this.teacher_years = teacher_years;
    }

    public int getTeacher_user_id() {
        return teacher_user_id;
    }

    public void setTeacher_user_id(int teacher_user_id) {
        this.teacher_user_id = teacher_user_id;
    }

    @Override
    public String toString() {
        // Prints the fields in an order that differs slightly from the declarations: teacher_years
        // comes before teacher_user_id.
        return "TheMasterItemData{" +
                "courses=" + courses +
                ", header_url='" + header_url + '\'' +
                ", id=" + id +
                ", teacher_background='" + teacher_background + '\'' +
                ", teacher_big_image='" + teacher_big_image + '\'' +
                ", teacher_course_buy_num=" + teacher_course_buy_num +
                ", teacher_course_click_num=" + teacher_course_click_num +
                ", teacher_introduce='" + teacher_introduce + '\'' +
                ", teacher_med_image='" + teacher_med_image + '\'' +
                ", teacher_name='" + teacher_name + '\'' +
                ", teacher_years='" + teacher_years + '\'' +
                ", teacher_user_id=" + teacher_user_id +
                '}';
    }
}
