/*
 * A serializable test option: its text and whether it is the right answer.
 */
package com.velvora.easyofflinelib.model;

import java.io.Serializable;

/** 生词测试的一个选项 */
@SuppressWarnings("serial")
public class QuestionBean implements Serializable {
    public boolean isRight;
    public String text;
}
