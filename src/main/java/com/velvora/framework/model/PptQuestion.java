package com.velvora.framework.model;

public class PptQuestion {
    public String question_id;
    public String source;
}
