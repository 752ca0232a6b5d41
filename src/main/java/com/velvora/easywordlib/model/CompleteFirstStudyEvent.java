package com.velvora.easywordlib.model;

/** 一组单词的首次学习完成的通知 */
public class CompleteFirstStudyEvent {
}
