package com.velvora.easyofflinelib.model;

/** /Wordprocess 的返回，data 是 JSON 文本 */
public class SyncWordProgressBean {
    public String is_success;
    public String data;
}
