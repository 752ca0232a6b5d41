/*
 * Holds one page of predicted questions together with the topic name and the total page count.
 */
package com.velvora.ielts.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PredictQuesitionDataBean implements Serializable {
    private ArrayList<PredictQuesitionBean> list;
    private String topic_name;
    /**
     * Kept as a String, so it must be parsed before comparing it with the current page, and it is
     * null if never set.
     */
    private String total_page;

    public ArrayList<PredictQuesitionBean> getList() {
        return list;
    }

    public void setList(ArrayList<PredictQuesitionBean> list) {
        this.list = list;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getTotal_page() {
        return total_page;
    }

    public void setTotal_page(String total_page) {
        this.total_page = total_page;
    }
}
