/*
 * The sync payload: user id, last upload time, error records, word groups and the vocabulary book.
 */
package com.velvora.easyofflinelib.model;

import java.util.List;

/** /sync 返回的数据 */
public class SyncDataBean {
    public int uid;
    public long last_upload_time;
    public List<SyncErrorRecordBean> answer_error_record;
    public SyncWordBean word;
    public Vocabulary vocabulary;
}
