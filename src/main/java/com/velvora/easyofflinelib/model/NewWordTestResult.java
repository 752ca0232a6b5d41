/*
 * The outcome of one test item: the word, whether it passed, and an int sec.
 */
package com.velvora.easyofflinelib.model;

/** 生词测试中一题的结果 */
public class NewWordTestResult {
    public boolean is_passed;
    public int sec;
    public String word;
}
