/*
 * A data holder for one offline study record. The times, type, parameters and uid are all strings.
 */
package com.velvora.easyofflinelib.model;

/** 离线学习记录（t_osr） */
public class OsrBean {
    public String start_time;
    public String finish_time;
    public String type;
    public String parameters;
    public String uid;
}
