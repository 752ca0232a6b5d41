/*
 * A synced vocabulary book: its records and the last reviewed word.
 */
package com.velvora.easyofflinelib.model;

import java.util.List;

/** 同步下来的生词本 */
public class Vocabulary {
    public String last_reviewed_word;
    public List<VocabularyRecords> vocabulary_records;
}
