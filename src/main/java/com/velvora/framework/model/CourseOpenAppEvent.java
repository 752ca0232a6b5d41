/*
 * Carries a course id that can be set only through the one-argument constructor, since there is no
 * setter; the no-argument constructor leaves it null.
 */
package com.velvora.framework.model;

public class CourseOpenAppEvent {
    private String course_id;

    public String getCourse_id() {
        return course_id;
    }

    public CourseOpenAppEvent(String course_id) {
        this.course_id = course_id;
    }
    public CourseOpenAppEvent(){
    }

}
