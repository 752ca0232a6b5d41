/*
 * A question for a word: its type number and the question content as one string.
 */
package com.velvora.easyofflinelib.model;

/** 单词的复习题 */
public class Question {
    public Integer questionType;
    public String questions;
}
