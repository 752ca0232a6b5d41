/*
 * A data holder for a user's mastered words: a count, the words as one string, and creation and
 * update times.
 */
package com.velvora.easyofflinelib.model;

import java.util.Date;

/** 用户已掌握的单词（e_word_complete） */
public class CompleteWords {
    public Integer user_id;
    public int word_count;
    public String word_list;
    public Date create_time;
    public String update_time;
}
