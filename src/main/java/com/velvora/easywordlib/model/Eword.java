/*
 * Row object for a dictionary word: id, spelling, two phonetic fields, level, an active flag and
 * timestamp text. Only id, word and phonetic can be read back; the other fields have setters but
 * no getters.
 */
package com.velvora.easywordlib.model;

/** 词库中的单词（e_word） */
public class Eword {
	private int word_id;
	private String word;
	private String phonetic;
	private String en_phonetic;
	private int level;
	private int is_active;
	/**
	 * Times are stored as raw strings; nothing here parses them or checks their format.
	 */
	private String create_time;
	private String update_time;

	public int getWord_id() {
		return word_id;
	}

	public void setWord_id(int word_id) {
		this.word_id = word_id;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public String getPhonetic() {
		return phonetic;
	}

	public void setPhonetic(String phonetic) {
		this.phonetic = phonetic;
	}

	public void setEn_phonetic(String en_phonetic) {
		this.en_phonetic = en_phonetic;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setIs_active(int is_active) {
		this.is_active = is_active;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
}
