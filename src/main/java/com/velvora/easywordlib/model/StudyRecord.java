/*
 * Serializable record of one word's study result: an id, an elapsed count and a passed flag, each
 * read and written through plain accessors.
 */
package com.velvora.easywordlib.model;

import java.io.Serializable;

public class StudyRecord implements Serializable{
    /**
     * Keep this value fixed so that instances serialized earlier still deserialize, because a
     * different value makes Java's deserialization throw InvalidClassException.
     */
    private static final long serialVersionUID = 1858850176249021645L;
    /**
     * 单词ID
     */
    private int wid;
    /**
     * 消耗时间
     */
    private int sec;
    /**
     * 是否太简单（记住了）
     */
    private boolean is_passed;

    public int getWid() {
        return wid;
    }

    public void setWid(int wid) {
        this.wid = wid;
    }

    public int getSec() {
        return sec;
    }

    public void setSec(int sec) {
        this.sec = sec;
    }

    /**
     * The boolean getter name is formed by prefixing is to the field name is_passed, which gives
     * isIs_passed.
     */
    public boolean isIs_passed() {
        return is_passed;
    }

    public void setIs_passed(boolean is_passed) {
        this.is_passed = is_passed;
    }

    @Override
    public String toString() {
        return "StudyRecord [wid=" + wid + ", sec=" + sec + ", is_passed="
                + is_passed + "]";
    }

    

}
