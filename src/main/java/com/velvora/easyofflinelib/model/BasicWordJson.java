/*
 * The base data holder, carrying only a word id; StudyWordJson extends it.
 */
package com.velvora.easyofflinelib.model;

/** 只带单词ID的单词 */
public class BasicWordJson {
    public Integer wid;
}
