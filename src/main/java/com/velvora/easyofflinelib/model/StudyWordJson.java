/*
 * A word in study: the inherited word id, a pass flag, the word's text and phonetic, and untyped
 * means and instances.
 */
package com.velvora.easyofflinelib.model;

/** 学习中的单词：是否已通过，及单词本身的内容 */
public class StudyWordJson extends BasicWordJson {
    public Boolean is_passed;
    public String word;
    public String phonetic;
    public Object means;
    public Object instances;
}
