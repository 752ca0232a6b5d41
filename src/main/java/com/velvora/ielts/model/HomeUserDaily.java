/*
 * Holds the user's daily study targets and counts: a daily number, a finished number, their
 * question-based counterparts, and an is_rand flag, all as Strings. Finished and daily counts must
 * each be parsed to a number before they can be compared.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

public class HomeUserDaily implements Serializable {
	/**
	 * A version tag for Serializable that keeps serialized instances compatible with this class.
	 */
	private static final long serialVersionUID = 7323181152490461289L;
	private String daily_num;
	/**
	 * This flag is a String, not a boolean, and its values are whatever the data source supplies.
	 */
	private String is_rand;
	private String finish_num;
	private String daily_question_num;
	private String finish_question_num;

	public String getFinish_num() {
		return finish_num;
	}

	public void setFinish_num(String finish_num) {
		this.finish_num = finish_num;
	}

	public String getDaily_num() {
		return daily_num;
	}

	public void setDaily_num(String daily_num) {
		this.daily_num = daily_num;
	}

	public String getIs_rand() {
		return is_rand;
	}

	public void setIs_rand(String is_rand) {
		this.is_rand = is_rand;
	}

	public String getDaily_question_num() {
		return daily_question_num;
	}

	public void setDaily_question_num(String daily_question_num) {
		this.daily_question_num = daily_question_num;
	}

	public String getFinish_question_num() {
		return finish_question_num;
	}

	public void setFinish_question_num(String finish_question_num) {
		this.finish_question_num = finish_question_num;
	}

	@Override
	public String toString() {
		return "HomeUserDaily [daily_num=" + daily_num + ", is_rand=" + is_rand
				+ ", finish_num=" + finish_num + ", daily_question_num="
				+ daily_question_num + ", finish_question_num="
				+ finish_question_num + "]";
	}

}
