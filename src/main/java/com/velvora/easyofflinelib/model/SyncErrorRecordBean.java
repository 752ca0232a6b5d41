/*
 * One wrong-answer record from sync, holding only the question id.
 */
package com.velvora.easyofflinelib.model;

/** /sync 返回的错题 */
public class SyncErrorRecordBean {
    public int question_id;
}
