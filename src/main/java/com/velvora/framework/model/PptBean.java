/*
 * One courseware page: its HTML body, and a question that may be null when the page has none.
 */
package com.velvora.framework.model;

import java.io.Serializable;

/**
 * 一页课件：html 内容和本页的题目
 */
public class PptBean implements Serializable {
    public String body;
    public PptQuestion question;
}
