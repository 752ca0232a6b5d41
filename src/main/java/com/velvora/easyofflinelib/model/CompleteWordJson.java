/*
 * Adds a question type and an untyped question list to a StudyWordJson.
 */
package com.velvora.easyofflinelib.model;

import java.util.List;

/** 学习中的单词，带复习题 */
public class CompleteWordJson extends StudyWordJson {
    public Integer question_type;
    public List<Object> questions;
}
