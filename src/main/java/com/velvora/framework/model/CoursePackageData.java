/*
 * Holds a package of courses: a list of CoursePackageBean entries plus eleven String fields
 * describing the package goods, each behind a getter and setter. Because the list field is
 * declared as the List interface, serializing this object only works when the actual list
 * implementation is itself serializable. toString nests each bean's own toString inside the list's
 * output.
 */
package com.velvora.framework.model;

import java.io.Serializable;
import java.util.List;

public class CoursePackageData implements Serializable{
	/**
	 * getCourses_info returns this same list reference and setCourses_info stores the caller's
	 * list without copying, so a change made through either side is visible through the other.
	 */
	private List<CoursePackageBean> courses_info;
	/**
	 * Both prices are strings, so comparing original and current price needs parsing first;
	 * compared as text, "9" sorts after "10".
	 */
	private String goods_original_price;
	private String goods_current_price;
	private String goods_description;
	private String package_size;
	private String goods_img;
	private String goods_color;
	private String goods_name;
	private String goods_id;
	private String query_package_course;
	private String ext_goods_id;
	/**
	 * expiry_day is a String here, while CourseIsBuyData and CourseTopicBean hold it as an int.
	 */
	private String expiry_day;

	public List<CoursePackageBean> getCourses_info() {
		return courses_info;
	}

	public void setCourses_info(List<CoursePackageBean> courses_info) {
		this.courses_info = courses_info;
	}

	public String getGoods_original_price() {
		return goods_original_price;
	}

	public void setGoods_original_price(String goods_original_price) {
		this.goods_original_price = goods_original_price;
	}

	public String getGoods_current_price() {
		return goods_current_price;
	}

	public void setGoods_current_price(String goods_current_price) {
		this.goods_current_price = goods_current_price;
	}

	public String getGoods_description() {
		return goods_description;
	}

	public void setGoods_description(String goods_description) {
		this.goods_description = goods_description;
	}

	public String getPackage_size() {
		return package_size;
	}

	public void setPackage_size(String package_size) {
		this.package_size = package_size;
	}

	public String getGoods_color() {
		return goods_color;
	}

	public void setGoods_color(String goods_color) {
		this.goods_color = goods_color;
	}

	public String getGoods_img() {
		return goods_img;
	}

	public void setGoods_img(String goods_img) {
		this.goods_img = goods_img;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getQuery_package_course() {
		return query_package_course;
	}

	public void setQuery_package_course(String query_package_course) {
		this.query_package_course = query_package_course;
	}

	public String getExt_goods_id() {
		return ext_goods_id;
	}

	public void setExt_goods_id(String ext_goods_id) {
		this.ext_goods_id = ext_goods_id;
	}

	public String getExpiry_day() {
		return expiry_day;
	}

	public void setExpiry_day(String expiry_day) {
		this.expiry_day = expiry_day;
	}

	/**
	 * A null courses_info prints as courses_info=null; for standard List implementations an empty
	 * list prints as courses_info=[].
	 */
	@Override
	public String toString() {
		return "CoursePackageData{" +
				"courses_info=" + courses_info +
				", goods_original_price='" + goods_original_price + '\'' +
				", goods_current_price='" + goods_current_price + '\'' +
				", goods_description='" + goods_description + '\'' +
				", package_size='" + package_size + '\'' +
				", goods_img='" + goods_img + '\'' +
				", goods_color='" + goods_color + '\'' +
				", goods_name='" + goods_name + '\'' +
				", goods_id='" + goods_id + '\'' +
				", query_package_course='" + query_package_course + '\'' +
				", ext_goods_id='" + ext_goods_id + '\'' +
				", expiry_day='" + expiry_day + '\'' +
				'}';
	}
}
