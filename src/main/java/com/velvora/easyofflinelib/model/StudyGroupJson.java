/*
 * A data holder for a word group in study. It has the same fields as CompleteGroupJson, but its
 * words are plain StudyWordJson entries without questions.
 */
package com.velvora.easyofflinelib.model;

import java.sql.Date;
import java.util.List;

/** 正在学习的单词组及其单词 */
public class StudyGroupJson {
    public Integer passed;
    public Integer days;
    public Integer status;
    public Integer temp_status;
    public Integer uid;
    public Integer wtid;
    public Integer total;
    public String known_words;
    public String new_words;
    public String wguid;
    public Date last_modified;
    public List<StudyWordJson> words;
}
