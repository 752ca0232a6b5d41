/*
 * A data holder for one word group row. It holds owner and type ids, the new, known and
 * temporarily passed words as strings with their counts, the status and temporary status, an
 * expiry flag, a timezone, the review date and times. update_time has no fixed type.
 */
package com.velvora.easyofflinelib.model;

import java.sql.Date;
import java.sql.Timestamp;

/** 单词组（e_word_group 的一行，也是同步数据里的词组） */
public class WordGroup {
    public String wguid;
    public Integer wtid;
    public Integer user_id;
    public int new_word_count;
    public int temp_passed_count;
    public String new_words;
    public String known_words;
    public String temp_passed_words;
    public Integer status;
    public Integer temp_status;
    public boolean is_expired;
    public Integer timezone;
    public Date review_date;
    public Timestamp create_time;
    public Object update_time;
}
