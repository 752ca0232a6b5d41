/*
 * A serializable bundle for one new word: the word, its meanings, example sentences and test
 * options, a flag for whether it was answered right, and a count of right answers.
 */
package com.velvora.easyofflinelib.model;

import java.io.Serializable;
import java.util.ArrayList;

/** 生词及其释义、例句和测试选项 */
@SuppressWarnings("serial")
public class NewWordDetail implements Serializable {
    public NewWord key;
    public ArrayList<NewWordMeaning> meanings;
    public ArrayList<NewWordInstance> instances;
    public ArrayList<QuestionBean> questions;
    public boolean isRight;
    public int rightCount;
}
