/*
 * Serializable holder of one question's ids, text, answer, description and result, exposed as
 * public String fields and printed field by field by toString.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

public class QuestionInfo implements Serializable {
    public String g_id;
    public String question_id;
    public String question;
    public String answer;
    public String describe;
    /**
     * is_right is held as a String rather than a boolean, and its content is not checked here.
     */
    public String is_right;
    public String no;
    
    public String toString() {
    	return "QuestionInfo [g_id=" + g_id + ", question_id=" + question_id + ", question=" + question +
    			", answer=" + answer + ", describe=" + describe + ", is_right=" + is_right + ", no=" + no + "]";
    }
}
