/*
 * Serializable holder of one classification's names, totals, position and answered and right
 * counts, all public String fields.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

public class ReadClassifyDetail implements Serializable{
	public String cn;
	public String en;
	/**
	 * Every count here is a String, so it must be parsed before any arithmetic, and it is null
	 * when unset.
	 */
	public String total;
	public String total_question;
	public String position;
	public String answer_num;
	public String answer_question_num;
	public String right_num;
	public String right_question_num;
	
	public String toString() {
		return "ReadClassifyDetail [cn=" + cn + ", en=" + en + ", total=" + total + ", total_question="
				+ total_question + ", position=" + position + ", answer_num=" + answer_num
				+ ", answer_question_num=" + answer_question_num + ", right_num=" + right_num
				+ ", right_question_num=" + right_question_num + "]";
	}
}
