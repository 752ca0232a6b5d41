/*
 * Carries one word's spelling, two phonetic forms, a level, an active flag held as an int, and
 * creation and update times held as strings.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

public class Eword implements Serializable{
	
	/**
	 * Fixes the stream version so serialized instances stay readable after the class changes.
	 * Unlike the other beans here, this constant is public.
	 */
	public static final long serialVersionUID = 830413195559241503L;
	
	public int word_id;
	public String word;
	public String phonetic;
	public String en_phonetic;
	public int level;
	public int is_active;
	public String create_time;
	public String update_time;
	
	@Override
	public String toString() {
		return "Eword [word_id=" + word_id + ", word=" + word + ", phonetic="
				+ phonetic + ", en_phonetic=" + en_phonetic + ", level="
				+ level + ", is_active=" + is_active + ", create_time="
				+ create_time + ", update_time=" + update_time + "]";
	}
	
}
