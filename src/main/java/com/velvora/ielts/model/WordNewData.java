/*
 * Serializable payload that bundles an UpdateWord with three create/update holders, for instances,
 * meanings and questions, plus an update_time string. Its getters and setters pass the references
 * through unchanged, so changing a returned holder changes this object's content.
 */
package com.velvora.ielts.model;

import java.io.Serializable;

public class WordNewData implements Serializable {

	private static final long serialVersionUID = 8183540107357134707L;

	private UpdateWord word;
	private UpdateWordInstance instance;
	private UpdateWordMeaning meaning;
	private UpdateWordQuestion question;
	private String update_time;

	public UpdateWord getWord() {
		return word;
	}

	public void setWord(UpdateWord word) {
		this.word = word;
	}

	public UpdateWordInstance getInstance() {
		return instance;
	}

	public void setInstance(UpdateWordInstance instance) {
		this.instance = instance;
	}

	public UpdateWordMeaning getMeaning() {
		return meaning;
	}

	public void setMeaning(UpdateWordMeaning meaning) {
		this.meaning = meaning;
	}

	public UpdateWordQuestion getQuestion() {
		return question;
	}

	public void setQuestion(UpdateWordQuestion question) {
		this.question = question;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	@Override
	public String toString() {
		// Only update_time appears in the text; the word, instance, meaning and question holders
		// are left out.
		return "WordNewData [update_time=" + update_time + "]";
	}

}
