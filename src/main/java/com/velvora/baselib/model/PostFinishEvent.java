/*
 * Carries a lesson id and a post id, set only by the two-argument constructor; the no-argument
 * constructor leaves both null.
 */
package com.velvora.baselib.model;

public class PostFinishEvent {

    private String lesson_id;
    private String post_id;

    public PostFinishEvent() {

    }

    public PostFinishEvent(String lesson_id, String post_id) {
        this.lesson_id = lesson_id;
        this.post_id = post_id;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public String getPost_id() {
        return post_id;
    }

}
