/*
 * Response model extending BaseResponse that carries two integer ids, a last-modified string and a
 * list of SixDate entries, each reached through a plain getter and setter with no validation.
 */
package com.velvora.easywordlib.model;

import com.velvora.baselib.core.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class SixDateItem extends BaseResponse implements Serializable {

    /**
     * Fixed so that serialized instances can still be read back after compatible class changes.
     */
    private static final long serialVersionUID = -6296912406277336773L;

    private int uid;
    private int wtid;
    private String last_modified;
    private List<SixDate> agenda_list;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getWtid() {
        return wtid;
    }

    public void setWtid(int wtid) {
        this.wtid = wtid;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public void setLast_modified(String last_modified) {
        this.last_modified = last_modified;
    }

    public List<SixDate> getAgenda_list() {
        return agenda_list;
    }

    public void setAgenda_list(List<SixDate> agenda_list) {
        this.agenda_list = agenda_list;
    }


}
