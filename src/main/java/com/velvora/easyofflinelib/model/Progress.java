/*
 * A data holder for a user's daily word progress: days studied, counts of new, known, complete and
 * studying words, a group count and a creation date.
 */
package com.velvora.easyofflinelib.model;

import java.sql.Date;

/** 用户每日学习进度（e_word_progress） */
public class Progress {
    public Integer user_id;
    public Integer wtid;
    public Integer days_studied;
    public Integer word_new;
    public Integer word_known;
    public Integer word_complete;
    public Integer word_studying;
    public Integer wgroups;
    public Date create_time;
}
