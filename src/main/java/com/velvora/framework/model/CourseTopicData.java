/*
 * Serializable pairing of a list of CourseTopicBean entries with one TeacherTopicBean named topic.
 * The getters and setters pass references through without copying, and toString nests both
 * objects' own output.
 */
package com.velvora.framework.model;

import java.io.Serializable;
import java.util.List;

public class CourseTopicData implements Serializable{
	private List<CourseTopicBean> course;
	private TeacherTopicBean topic;

	public List<CourseTopicBean> getCourse() {
		return course;
	}

	public void setCourse(List<CourseTopicBean> course) {
		this.course = course;
	}

	public TeacherTopicBean getTopic() {
		return topic;
	}

	public void setTopic(TeacherTopicBean topic) {
		this.topic = topic;
	}

	@Override
	public String toString() {
		return "CourseTopicData{" +
				"course=" + course +
				", topic=" + topic +
				'}';
	}
}
