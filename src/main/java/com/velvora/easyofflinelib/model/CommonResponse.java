/*
 * The result of an operation: a numeric status code and a message, filled by the constructor. Both
 * fields are public and can be changed later.
 */
package com.velvora.easyofflinelib.model;

/** 离线服务的操作结果 */
public class CommonResponse {
    public int status_code;
    public String msg;

    public CommonResponse(int status_code, String msg) {
        this.status_code = status_code;
        this.msg = msg;
    }
}
