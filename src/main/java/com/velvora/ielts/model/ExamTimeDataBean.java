/*
 * Pairs one exam date with its exam id, both kept as Strings. The snake_case accessor names mirror
 * the field names.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

public class ExamTimeDataBean implements Serializable {
    private String exam_date;
    private String exam_id;

    public String getExam_date() {
        return exam_date;
    }

    public void setExam_date(String exam_date) {
        this.exam_date = exam_date;
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }
}
