/*
 * Ten public String fields; flags such as is_certified and is_community_banned hold text rather
 * than booleans, and each defaults to null.
 */
package com.velvora.framework.model;

/**
 * 用户信息实体
 *
 */
public class UserUserData {
    public String contact_mobile;
    public String free_course_need_contact;
    public String head_url;
    public String is_certified;
    public String is_community_banned;
    public String listening_level;
    public String mobile;
    public String nick_name;
    public String reading_level;
    public String uid;
}
