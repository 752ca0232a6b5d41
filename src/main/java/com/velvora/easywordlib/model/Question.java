package com.velvora.easywordlib.model;

import java.io.Serializable;
import java.util.List;

public class Question implements Serializable {
	private String select_num;

	private List<Mean> selection_text;

	private String is_right;

	/**
	 * Boolean.valueOf is true only for "true" in any case. "1", "yes" and null all give false.
	 */
	public boolean isIs_right() {
		return Boolean.valueOf(is_right);
	}

	public String getSelect_num() {
		return select_num;
	}

	public void setSelect_num(String select_num) {
		this.select_num = select_num;
	}

	public List<Mean> getSelection_text() {
		return selection_text;
	}

	public void setSelection_text(List<Mean> selection_text) {
		this.selection_text = selection_text;
	}

	/**
	 * Takes the raw string, while the getter returns the parsed boolean.
	 */
	public void setIs_right(String is_right) {
		this.is_right = is_right;
	}

	@Override
	public String toString() {
		return "Question [select_num=" + select_num + ", selection_text="
				+ selection_text + ", is_right=" + is_right + "]";
	}

}
