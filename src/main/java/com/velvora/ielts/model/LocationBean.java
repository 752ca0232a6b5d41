/*
 * A BaseBean response whose data is an ArrayList of LocationDataBean entries.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

import java.util.ArrayList;

public class LocationBean extends BaseBean {
    private ArrayList<LocationDataBean> data;

    public ArrayList<LocationDataBean> getData() {
        return data;
    }

    public void setData(ArrayList<LocationDataBean> data) {
        this.data = data;
    }
}
