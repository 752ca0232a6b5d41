/*
 * A data holder for one behaviour record, with every field stored as a string.
 */
package com.velvora.easyofflinelib.model;

/** 用户行为记录（t_behavior） */
public class BehaviorBean {
    public String event_code;
    public String parameters;
    public String uid;
    public String happen_time;
}
