/*
 * Row object for an example sentence of a word: its own id, the owning word's id, a source id,
 * language, the original sentence, its translation, an active flag, and creation and update times.
 * Each field has a plain getter and setter, with no validation or conversion.
 */
package com.velvora.easywordlib.model;

/** 单词例句（e_word_instance） */
public class EwordInstance {
	private int instance_id;
	/**
	 * Links the sentence to its word by id; nothing here checks that the word exists.
	 */
	private int word_id;
	private int source_id;
	private String lang;
	private String origin;
	private String translation;
	private int is_active;
	/**
	 * Kept as raw text; no format is parsed or enforced.
	 */
	private String create_time;
	private String update_time;

	public void setInstance_id(int instance_id) {
		this.instance_id = instance_id;
	}

	public void setWord_id(int word_id) {
		this.word_id = word_id;
	}

	public void setSource_id(int source_id) {
		this.source_id = source_id;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public String getTranslation() {
		return translation;
	}

	public void setTranslation(String translation) {
		this.translation = translation;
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

	public int getInstance_id() {
		return instance_id;
	}

	public int getWord_id() {
		return word_id;
	}

	public int getSource_id() {
		return source_id;
	}

	public String getLang() {
		return lang;
	}

	public int getIs_active() {
		return is_active;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getUpdate_time() {
		return update_time;
	}
}
