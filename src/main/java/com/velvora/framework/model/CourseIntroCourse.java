/*
 * Holds the fields of one course's detail view, including a nested CourseIntroText and
 * PackageValidate. Only price is private, and isFree derives a 0/1 flag from it by parsing it as a
 * double.
 */
package com.velvora.framework.model;

public class CourseIntroCourse {
	public String activity_code;

	public int comments_num;

	public String course_img;

	public String course_name;

	public String course_status;

	public String crowd;

	public String ext_goods_id;

	public int goods_id;

	public String lesson_num;

	public String lesson_type;

	public int mark;

	public String outnumber;

	public String purchase_num;

	public String show_expiry_date;

	public String size;

	public String server_id;

	public String long_time;//课程的时长
	public CourseIntroText text;

	public PackageValidate package_validate;

	public int over_day;//天数
	public String live_lesson_id;//直播课程id

	private String price;

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPrice() {
		return this.price;
	}
	/**
	 * @return 0为收费课程，1为免费课程.
	 */
	public int  isFree(){
		try {
			// Any text Double.parseDouble accepts is compared numerically: "0", "0.00" and "-0"
			// all give 1, while "9.9" gives 0. A null or non-numeric price throws, is caught
			// below, and also gives 0.
			double parseDouble = Double.parseDouble(price);
			if(0d==parseDouble)return 1;
		}catch (Exception e){
			// missing or unparsable price counts as paid
		}
		return 0;
	}
}
