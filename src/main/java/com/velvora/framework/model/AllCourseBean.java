/*
 * Plain holder for one course's course_id and course_name, both kept as strings.
 */
package com.velvora.framework.model;

public class AllCourseBean {

	public String course_id;

	public String course_name;

}
