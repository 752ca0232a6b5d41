/*
 * A BaseBean response whose data is one PraiseBean, read and replaced through getData and setData.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

public class PraiseVoiceBean extends BaseBean {
    private PraiseBean data;

    public PraiseBean getData() {
        return data;
    }

    public void setData(PraiseBean data) {
        this.data = data;
    }
}
