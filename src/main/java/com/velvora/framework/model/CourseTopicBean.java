/*
 * Serializable description of one course in a topic listing, with eighteen private fields behind
 * getters and setters. Four of them, course_id, goods_id, total_lesson and expiry_day, are ints
 * that read as 0 when never set; the other fourteen are Strings that read as null. toString lists
 * the fields alphabetically rather than in declaration order, quoting only the String values.
 */
package com.velvora.framework.model;

import java.io.Serializable;

public class CourseTopicBean implements Serializable{
	/**
	 * is_buy is a String here, while CourseIsBuyData and ClassBuyData keep it as an int, so
	 * callers compare it as text rather than as a number.
	 */
	private String is_buy;
	private String teacher_nickname;
	private String teacher_header;
	/**
	 * course_id is an int here but a String in CoursePackageBean and AllCourseBean; moving a value
	 * between them needs Integer.parseInt or String.valueOf.
	 */
	private int course_id;
	private int goods_id;
	private String course_name;
	private String course_img;
	private String price;
	private String level_info;
	private String live_course_time;
	private String live_lesson_time;
	/**
	 * As an int, total_lesson reads as 0 when never set, so a value of 0 cannot tell an absent
	 * count from zero lessons.
	 */
	private int total_lesson;
	private String course_type;
	private String purchase_num;
	private String outnumber;
	private int expiry_day;
	private String crowd;
	private String course_view_status;

	public int getCourse_id() {
		return course_id;
	}

	public void setCourse_id(int course_id) {
		this.course_id = course_id;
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

	public String getCourse_type() {
		return course_type;
	}

	public void setCourse_type(String course_type) {
		this.course_type = course_type;
	}

	public String getCourse_view_status() {
		return course_view_status;
	}

	public void setCourse_view_status(String course_view_status) {
		this.course_view_status = course_view_status;
	}

	public String getCrowd() {
		return crowd;
	}

	public void setCrowd(String crowd) {
		this.crowd = crowd;
	}

	public int getExpiry_day() {
		return expiry_day;
	}

	public void setExpiry_day(int expiry_day) {
		this.expiry_day = expiry_day;
	}

	public int getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	public String getIs_buy() {
		return is_buy;
	}

	public void setIs_buy(String is_buy) {
		this.is_buy = is_buy;
	}

	public String getLevel_info() {
		return level_info;
	}

	public void setLevel_info(String level_info) {
		this.level_info = level_info;
	}

	public String getLive_course_time() {
		return live_course_time;
	}

	public void setLive_course_time(String live_course_time) {
		this.live_course_time = live_course_time;
	}

	public String getLive_lesson_time() {
		return live_lesson_time;
	}

	public void setLive_lesson_time(String live_lesson_time) {
		this.live_lesson_time = live_lesson_time;
	}

	public String getOutnumber() {
		return outnumber;
	}

	public void setOutnumber(String outnumber) {
		this.outnumber = outnumber;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPurchase_num() {
		return purchase_num;
	}

	public void setPurchase_num(String purchase_num) {
		this.purchase_num = purchase_num;
	}

	public String getTeacher_header() {
		return teacher_header;
	}

	public void setTeacher_header(String teacher_header) {
		this.teacher_header = teacher_header;
	}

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

	/**
	 * ints print unquoted and Strings in single quotes, e.g. course_id=12 next to price='9.9'.
	 */
	@Override
	public String toString() {
		return "CourseTopicBean{" +
				"course_id=" + course_id +
				", course_img='" + course_img + '\'' +
				", course_name='" + course_name + '\'' +
				", course_type='" + course_type + '\'' +
				", course_view_status='" + course_view_status + '\'' +
				", crowd='" + crowd + '\'' +
				", expiry_day=" + expiry_day +
				", goods_id=" + goods_id +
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
