/*
 * Flat public String fields let one class carry course attributes, teacher attributes and
 * jump_page/jump_params/jump_url targets; any field an entry does not use stays null.
 */
package com.velvora.framework.model;

public class ItemData {

    public String cououtnumber;

    public String live_lesson_time;

    public String level_info;

    public String id;

    public String course_img;

    public String course_name;

    public String is_buy;

    public String price;

    public String outnumber;

    public String live_course_time;

    public String crowd;

    public String course_type;

    public String course_id;

    public String expiry_day;

    public String purchase_num;

    public String goods_id;

    public String course_view_status;

    public String teacher_nickname;

    public String teacher_header;

    /**
     * Counts and ids here are Strings, whereas EasyLabCourseBean types total_lesson and course_id
     * as int, so moving values between the two needs parsing.
     */
    public String total_lesson;


    //以下为讲师数据
    public String teacher_user_id;

    public String header_url;

    public String teacher_name;

    public String teacher_years;

    public String teacher_med_image;

    public String teacher_big_image;

    public String teacher_background;

    public String teacher_introduce;

    public String teacher_course_buy_num;

    public String teacher_course_click_num;

    public String play_times;

    //更多课程详情
    public String jump_page;
    public String jump_params;
    public String jump_url;


}
