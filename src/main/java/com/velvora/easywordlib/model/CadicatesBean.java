/*
 * Serializable holder for one word offered by the filter: its numeric id, spelling, phonetic text
 * and list of meanings. Values are stored and returned through plain getters and setters, with no
 * checks.
 */
package com.velvora.easywordlib.model;

import java.io.Serializable;
import java.util.List;

/** A candidate word of the filter: id, spelling, phonetic and meanings. */
public class CadicatesBean implements Serializable {
	private int wid;
	private String word;
	private String phonetic;
	/**
	 * Null until set; getMeans returns this same list object.
	 */
	private List<Mean> means;

	public int getWid() {
		return wid;
	}

	public void setWid(int wid) {
		this.wid = wid;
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

	public List<Mean> getMeans() {
		return means;
	}

	public void setMeans(List<Mean> means) {
		this.means = means;
	}
}
