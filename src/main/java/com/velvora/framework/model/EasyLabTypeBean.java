/*
 * Serializable pair holding one Easy Lab type's id and display name. Both are strings, and each is
 * null until set.
 */
package com.velvora.framework.model;

import java.io.Serializable;

/**
 * Easy Lab 课程分类
 */
public class EasyLabTypeBean implements Serializable {
    private String type_id;
    private String type_name;

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
