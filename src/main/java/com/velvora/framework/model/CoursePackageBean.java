/*
 * Serializable description of one course inside a package, holding eleven private String fields
 * behind matching getters and setters. Every value, including ids, price and lesson counts, is
 * kept as raw text, so callers parse numbers themselves. toString prints each field in single
 * quotes, in declaration order.
 */
package com.velvora.framework.model;

import java.io.Serializable;

public class CoursePackageBean implements Serializable{
	private String course_id;
	private String goods_id;
	private String course_name;
	private String course_type;
	private String course_img;
	/**
	 * Kept as text; unlike CourseIntroCourse, this class has no helper that parses the price.
	 */
	private String price;
	private String level_info;
	private String live_course_time;
	private String live_lesson_time;
	/**
	 * The lesson count is a String here, while CourseTopicBean stores total_lesson as an int.
	 */
	private String total_lesson;
	private String teacher_nickname;

	public String getCourse_id() {
		return course_id;
	}

	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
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

	public String getCourse_img() {
		return course_img;
	}

	public void setCourse_img(String course_img) {
		this.course_img = course_img;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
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

	public String getTotal_lesson() {
		return total_lesson;
	}

	public void setTotal_lesson(String total_lesson) {
		this.total_lesson = total_lesson;
	}

	public String getLive_lesson_time() {
		return live_lesson_time;
	}

	public void setLive_lesson_time(String live_lesson_time) {
		this.live_lesson_time = live_lesson_time;
	}

	public String getTeacher_nickname() {
		return teacher_nickname;
	}

	public void setTeacher_nickname(String teacher_nickname) {
		this.teacher_nickname = teacher_nickname;
	}

	/**
	 * A null field prints inside the quotes as the word null, e.g. price='null', so it reads the
	 * same as the literal text null.
	 */
	@Override
	public String toString() {
		return "CoursePackageBean{" +
				"course_id='" + course_id + '\'' +
				", goods_id='" + goods_id + '\'' +
				", course_name='" + course_name + '\'' +
				", course_type='" + course_type + '\'' +
				", course_img='" + course_img + '\'' +
				", price='" + price + '\'' +
				", level_info='" + level_info + '\'' +
				", live_course_time='" + live_course_time + '\'' +
				", live_lesson_time='" + live_lesson_time + '\'' +
				", total_lesson='" + total_lesson + '\'' +
				", teacher_nickname='" + teacher_nickname + '\'' +
				'}';
	}
}
