/*
 * Serializable record of a teacher's course topic, holding its id, title and image URL. It has
 * plain getters and setters. Each field is null until set.
 */
package com.velvora.framework.model;

import java.io.Serializable;

/**
 * 老师课程专题
 */
public class TeacherTopicBean implements Serializable {
    private String topic_id;
    private String title;
    private String img_url;

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
