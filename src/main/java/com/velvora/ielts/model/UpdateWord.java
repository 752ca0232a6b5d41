/*
 * Serializable pair of Eword lists, one for created words and one for updated words, each null
 * until set and returned by reference.
 */
package com.velvora.ielts.model;

import java.io.Serializable;
import java.util.List;

public class UpdateWord implements Serializable{
    /**
     * Keep this serial version fixed so that instances serialized earlier still deserialize.
     */
    private static final long serialVersionUID = 4500153648158524104L;
    /**
     * create 新增加的单词
     */
    private List<Eword> create;
    /**
     * update 需要修改的单词
     */
    private List<Eword> update;
    public List<Eword> getCreate() {
        return create;
    }
    public void setCreate(List<Eword> create) {
        this.create = create;
    }
    public List<Eword> getUpdate() {
        return update;
    }
    public void setUpdate(List<Eword> update) {
        this.update = update;
    }
    @Override
    public String toString() {
        return "UpdateWord [create=" + create + ", update=" + update + "]";
    }
    
}
