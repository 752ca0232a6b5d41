/*
 * A BaseBean response whose data is an ArrayList of exam dates, each paired with its exam id.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

import java.util.ArrayList;

public class ExamTimeBean extends BaseBean {
    private ArrayList<ExamTimeDataBean> data;

    public ArrayList<ExamTimeDataBean> getData() {
        return data;
    }

    public void setData(ArrayList<ExamTimeDataBean> data) {
        this.data = data;
    }
}
