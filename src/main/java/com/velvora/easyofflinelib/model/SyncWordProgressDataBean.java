/*
 * A parsed progress reply: user id, a Progress record and the mastered words.
 */
package com.velvora.easyofflinelib.model;

/** /Wordprocess 返回的进度和已掌握单词 */
public class SyncWordProgressDataBean {
    public int uid;
    public Progress progress;
    public CompleteWords complete_words;
}
