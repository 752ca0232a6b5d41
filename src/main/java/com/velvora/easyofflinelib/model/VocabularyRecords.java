/*
 * One synced vocabulary record: the word, a deleted flag, right and practice counts, and creation
 * and update times as strings.
 */
package com.velvora.easyofflinelib.model;

/** 同步下来的生词练习记录 */
public class VocabularyRecords {
    public String word;
    public boolean is_deleted;
    public int right_count;
    public int practice_count;
    public String create_time;
    public String update_time;
}
