/*
 * A BaseBean response whose data is a single PredictQuesitionDataBean page rather than a list.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

public class PredictQuesitionListBean extends BaseBean {
    private PredictQuesitionDataBean data;

    public PredictQuesitionDataBean getData() {
        return data;
    }

    public void setData(PredictQuesitionDataBean data) {
        this.data = data;
    }
}
