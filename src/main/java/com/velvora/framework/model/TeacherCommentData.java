/*
 * Serializable record of one student comment on a teacher's course: the commenter's name and
 * photo, the text, and a star mark.
 */
package com.velvora.framework.model;

import java.io.Serializable;

/**
 * 学员对老师课程的评价
 */
public class TeacherCommentData implements Serializable {
    private String user_name;
    private String user_photo;
    private String content;
    /**
     * An int, so it defaults to 0 when never set. CommentAdapter shows it as "N星" (N stars).
     */
    private int mark;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }
}
