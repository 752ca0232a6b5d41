/*
 * Public profile fields of another classroom user: the photo and the nickname.
 */
package com.velvora.framework.model;

/**
 * 课堂里其他用户的资料
 */
public class OtherUserInfo {
    public String photo;
    public String nick_name;
}
