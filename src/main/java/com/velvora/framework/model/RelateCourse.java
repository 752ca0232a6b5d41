package com.velvora.framework.model;

/**
 * Counts, price and flags arrive as strings here; only mark is an int, so it reads 0 rather than
 * null when never set.
 */
public class RelateCourse {
    /**课程名字*/
    public String course_name;
    /**课程id*/
    public String course_id;
    /**课程开始的上课时间*/
    public String live_lesson_time;
    /**课程的图片*/
    public String course_img;
    /**课总数量*/
    public String total_lesson;
    /**课程类型*/
    public String course_type;
    /**老师的名字*/
    public String teacher_nickname;
    /**老师的头像*/
    public String teacher_header;
    /**课程的价格*/
    public String price;
    /**客观价格*/
    public String outnumber;
    /**受众用户的名称*/
    public String crowd;
    /**购买数目*/
    public String purchase_num;
    /**是否购买过该课程*/
    public String is_buy;
    /**课程开始的还有多少天就开课了*/
    public String expiry_day;
    /**回放课程的课程观看状态*/
    public String course_view_status;
    /**回放课程的无*/
    public String level_info;
    /**直播时间*/
    public String live_course_time;
    /**商品id*/
    public String goods_id;
    /**待评价标识：0、1、2*/
    public int mark;
}
