/*
 * Serializable answer to one question, holding its id, the given answer and an is_right flag, all
 * as public Strings.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

public class SubmitQuestionInfo implements Serializable {
	public String question_id;
	public String answer;
	public String is_right;

    public String toString() {
    	return "SubmitQuestionInfo [question_id=" + question_id + ", answer=" + answer +
    			", is_right=" + is_right + "]";
    }
}
