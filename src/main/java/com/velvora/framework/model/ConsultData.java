/*
 * Serializable holder for a course consult entry, with its title and consult image URL. It has
 * plain getters and setters.
 */
package com.velvora.framework.model;

import java.io.Serializable;

/**
 * 课程咨询详情
 */
public class ConsultData implements Serializable {
    private String title;
    private String consult_img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConsult_img() {
        return consult_img;
    }

    public void setConsult_img(String consult_img) {
        this.consult_img = consult_img;
    }
}
