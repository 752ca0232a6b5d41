/*
 * Wraps a single CourseIntroCourse under the course field.
 */
package com.velvora.framework.model;

public class CourseIntroData
{
	public CourseIntroCourse course;
}
