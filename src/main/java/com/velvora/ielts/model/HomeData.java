/*
 * Aggregates the home screen data: a daily message, the user's daily targets, reading and
 * listening progress, a word value and a speaking practice count. Every count or progress value is
 * held as a String. Callers must parse these values themselves and handle null or non-numeric
 * text. The fields are private and reached only through getters and setters.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

public class HomeData implements Serializable {
	/**
	 * Fixes the serialized form's version so that stored or passed instances match this class.
	 */
	private static final long serialVersionUID = -146669454565197040L;
	private HomeDailyMessage daily_message;
	private HomeUserDaily user_daily;
	/**
	 * Reading has both a plain progress value and a question-based one, and listening below keeps
	 * the same pair.
	 */
	private String reading_process;
	private String reading_question_process;

	private String listening_process;
	private String listening_question_process;

	/**
	 * This is a single String, not a HomeWord object.
	 */
	private String word;

	private String speaking_practice_num;

	public HomeDailyMessage getDaily_message() {
		return daily_message;
	}

	public void setDaily_message(HomeDailyMessage daily_message) {
		this.daily_message = daily_message;
	}

	public HomeUserDaily getUser_daily() {
		return user_daily;
	}

	public void setUser_daily(HomeUserDaily user_daily) {
		this.user_daily = user_daily;
	}

	public String getReading_process() {
		return reading_process;
	}

	public void setReading_process(String reading_process) {
		this.reading_process = reading_process;
	}

	public String getListening_process() {
		return listening_process;
	}

	public void setListening_process(String listening_process) {
		this.listening_process = listening_process;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public String getReading_question_process() {
		return reading_question_process;
	}

	public void setReading_question_process(String reading_question_process) {
		this.reading_question_process = reading_question_process;
	}

	public String getListening_question_process() {
		return listening_question_process;
	}

	public void setListening_question_process(String listening_question_process) {
		this.listening_question_process = listening_question_process;
	}

	public String getSpeaking_practice_num() {
		return speaking_practice_num;
	}

	public void setSpeaking_practice_num(String speaking_practice_num) {
		this.speaking_practice_num = speaking_practice_num;
	}

	/**
	 * The nested objects are embedded through their own toString, and either one prints as null
	 * when unset.
	 */
	@Override
	public String toString() {
		return "HomeData [daily_message=" + daily_message + ", user_daily="
				+ user_daily + ", reading_process=" + reading_process
				+ ", reading_question_process=" + reading_question_process
				+ ", listening_process=" + listening_process
				+ ", listening_question_process=" + listening_question_process
				+ ", word=" + word + ", speaking_practice_num="
				+ speaking_practice_num + "]";
	}

}
