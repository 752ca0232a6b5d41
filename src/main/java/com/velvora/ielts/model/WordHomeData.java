/*
 * Serializable record of the word-study home figures, with public fields that are read and written
 * directly rather than through accessors. It groups word and day counts, review and study
 * counters, two hint strings and two float progress values, and its toString prints every field.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

public class WordHomeData implements Serializable{

	/**
	 * Public here, unlike the private serialVersionUID of the other beans; keeping this value
	 * fixed lets previously serialized instances keep matching this class.
	 */
	public static final long serialVersionUID = 5051328870654803571L;

	public int uid;

	public int wtid;

	public int total;

	public int complete;

	public int studying;

	/**
	 * Kept as the raw string; no date parsing happens in this class.
	 */
	public String last_modified;

	public int days;

	public int days_studied;

	public int days_future;

	public int review;

	public int reviewed;

	public int reviewing;

	public int today_studied;

	public int today_studying;

	public String review_hint;

	public String study_hint;

	/**
	 * Plain floats with no range enforced here; whatever the source supplies is stored as is.
	 */
	public float review_progress;

	public float study_progress;

	@Override
	public String toString() {
		return "WordHomeData [uid=" + uid + ", wtid=" + wtid + ", total="
				+ total + ", complete=" + complete + ", studying=" + studying
				+ ", last_modified=" + last_modified + ", days=" + days
				+ ", days_studied=" + days_studied + ", days_future="
				+ days_future + ", review=" + review + ", reviewed=" + reviewed
				+ ", reviewing=" + reviewing + ", today_studied=" + today_studied
				+ ", today_studying=" + today_studying + ", review_hint="
				+ review_hint + ", study_hint=" + study_hint
				+ ", review_progress=" + review_progress + ", study_progress="
				+ study_progress + "]";
	}



	
}
