/*
 * A data holder for one word group in a review list. It holds the group's counters, status values,
 * id string, words as a list of strings, creation time and review date.
 */
package com.velvora.easyofflinelib.model;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

/** 复习列表里的一个单词组 */
public class BasicGroupJson {
    public Integer days;
    public Integer passed;
    public Integer temp_status;
    public Integer total;
    public Integer wgid_display;
    public Integer status;
    public String wguid;
    public List<String> word_list;
    public Timestamp create_time;
    public Date review_date;
}
