/*
 * Holds one course's display and purchase attributes as a Serializable bean with paired getters
 * and setters and no other logic. Only course_id and total_lesson are ints. Every other attribute
 * is kept as a String, including price, counts, durations and the day count, so any arithmetic or
 * comparison needs the caller to parse the text and handle null or non-numeric values. EasyLabData
 * groups these beans in its course list, and toString renders every field in one line.
 */
package com.velvora.framework.model;

import java.io.Serializable;

public class EasyLabCourseBean implements Serializable {
    /**
     * Primitive int, so an id that is never set reads as 0 rather than null, and callers cannot
     * tell a missing id from a real 0.
     */
    private int course_id;
    private String course_name;//课程名称
    private String course_img;//课程图标
    private String course_type;//课程类型
    private String course_view_status;//课程审核状态标记
    private String crowd;//适用人群
    /**
     * A day count stored as text, so "30" must go through Integer.parseInt before any date
     * arithmetic, and that call throws on null or non-digit text.
     */
    private String expiry_day;//有效期天数
    private String goods_id;//商品id
    private String is_buy;//是否兑换
    private String level_info;//课程简介
    private String live_course_time;//开课课时总数
    private String live_lesson_time;//开课课程总时长
    private String outnumber;//限制人数
    /**
     * Because the price is text, comparing two prices as strings orders "10" before "9"; parse
     * them first for a numeric order.
     */
    private String price;//价格
    private String purchase_num;//已兑换人数
    private String teacher_header;//讲师头像
    private String teacher_nickname;//讲师名称
    /**
     * Primitive int like course_id, defaulting to 0. ItemData has a field of the same name typed
     * as String, so copying between the two classes needs a parse.
     */
    private int total_lesson;//课时总数

    public int getTotal_lesson() {
        return total_lesson;
    }

    public void setTotal_lesson(int total_lesson) {
        this.total_lesson = total_lesson;
    }

    public String getTeacher_nickname() {
        return teacher_nickname;
    }

    public void setTeacher_nickname(String teacher_nickname) {
        this.teacher_nickname = teacher_nickname;
    }

    public String getTeacher_header() {
        return teacher_header;
    }

    public void setTeacher_header(String teacher_header) {
        this.teacher_header = teacher_header;
    }

    public String getPurchase_num() {
        return purchase_num;
    }

    public void setPurchase_num(String purchase_num) {
        this.purchase_num = purchase_num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOutnumber() {
        return outnumber;
    }

    public void setOutnumber(String outnumber) {
        this.outnumber = outnumber;
    }

    public String getLive_lesson_time() {
        return live_lesson_time;
    }

    public void setLive_lesson_time(String live_lesson_time) {
        this.live_lesson_time = live_lesson_time;
    }

    public String getLive_course_time() {
        return live_course_time;
    }

    public void setLive_course_time(String live_course_time) {
        this.live_course_time = live_course_time;
    }

    public String getLevel_info() {
        return level_info;
    }

    public void setLevel_info(String level_info) {
        this.level_info = level_info;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getExpiry_day() {
        return expiry_day;
    }

    public void setExpiry_day(String expiry_day) {
        this.expiry_day = expiry_day;
    }

    public String getCrowd() {
        return crowd;
    }

    public void setCrowd(String crowd) {
        this.crowd = crowd;
    }

    public String getCourse_view_status() {
        return course_view_status;
    }

    public void setCourse_view_status(String course_view_status) {
        this.course_view_status = course_view_status;
    }

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and print as course_img='null' when unset,
        // while the two int fields print bare, for example course_id=0.
        return "EasyLabCourseBean{" +
                "course_id=" + course_id +
                ", course_img='" + course_img + '\'' +
                ", course_name='" + course_name + '\'' +
                ", course_type='" + course_type + '\'' +
                ", course_view_status='" + course_view_status + '\'' +
                ", crowd='" + crowd + '\'' +
                ", expiry_day='" + expiry_day + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", is_buy='" + is_buy + '\'' +
                ", level_info='" + level_info + '\'' +
                ", live_course_time='" + live_course_time + '\'' +
                ", live_lesson_time='" + live_lesson_time + '\'' +
                ", outnumber='" + outnumber + '\'' +
                ", price='" + price + '\'' +
                ", purchase_num='" + purchase_num + '\'' +
                ", teacher_header='" + teacher_header + '\'' +
                ", teacher_nickname='" + teacher_nickname + '\'' +
                ", total_lesson=" + total_lesson +
                '}';
    }
}
