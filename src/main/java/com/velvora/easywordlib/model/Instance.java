package com.velvora.easywordlib.model;

import java.io.Serializable;

/** An example sentence of a word and its translation. */
public class Instance implements Serializable {
	private String origin;
	private String translation;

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
}
