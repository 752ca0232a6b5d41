/*
 * Holds one homework question's id, stem, explanation, type and status, all as public strings.
 */
package com.velvora.framework.model;

public class HomeworkBean {
    public String question_id;
    public String question_stem;
    public String question_explanation;
    public String question_type;
    public String status;
}
