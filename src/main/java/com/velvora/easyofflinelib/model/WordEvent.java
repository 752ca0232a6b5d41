/*
 * A record of a word group's status change, from one status to another, with a practice sequence
 * string.
 */
package com.velvora.easyofflinelib.model;

/** 单词组状态变化事件（e_word_event） */
public class WordEvent {
    public String wguid;
    public Integer wordTypeId;
    public Integer statusFrom;
    public Integer statusTo;
    public String practiceSequence;
}
