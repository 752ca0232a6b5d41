package com.velvora.framework.model;

/**
 * 一页课件：html 内容和本页的题目
 */
public class PptBean {
    public String body;
    public PptQuestion question;
}
