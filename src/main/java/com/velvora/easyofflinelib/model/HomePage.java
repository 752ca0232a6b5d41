/*
 * A data holder for the word home screen. It holds counts for total, complete, studying and review
 * work, day counts, hint texts and two progress values. The progress floats default to 0, while
 * the Integer counters default to null.
 */
package com.velvora.easyofflinelib.model;

import java.sql.Date;

/** 背单词首页数据 */
public class HomePage {
    public Integer uid;
    public Integer wtid;
    public Integer total;
    public Integer complete;
    public Integer studying;
    public Integer days_studied;
    public Integer days_future;
    public Integer review;
    public Integer reviewed;
    public Integer reviewing;
    public Integer today_studied;
    public Integer today_studying;
    public String review_hint;
    public String study_hint;
    public Date last_modified;
    public float review_progress;
    public float study_progress;
}
