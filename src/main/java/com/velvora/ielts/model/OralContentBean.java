/*
 * A BaseBean response whose data is a list of OralContent items, read and replaced through getData
 * and setData.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

import java.util.List;

public class OralContentBean extends BaseBean {
    /**
     * Pins the serialized version of this bean for Serializable compatibility.
     */
    private static final long serialVersionUID = -86707535012562503L;
    private List<OralContent> data;

    public List<OralContent> getData() {
        return data;
    }

    public void setData(List<OralContent> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "TpoSpeakResponse [data=" + data + "]";
    }
}
