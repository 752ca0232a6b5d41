/*
 * Serializable holder that pairs two lists of EwordMeaning records, one under create and one under
 * update. Its getters and setters store and return the list references as given, and toString
 * prints both lists.
 */
package com.velvora.ielts.model;

import com.velvora.easywordlib.model.EwordMeaning;

import java.io.Serializable;
import java.util.List;

public class UpdateWordMeaning implements Serializable {
	private static final long serialVersionUID = -6507896748293934960L;
	private List<EwordMeaning> create;
	private List<EwordMeaning> update;

	public List<EwordMeaning> getCreate() {
		return create;
	}

	public void setCreate(List<EwordMeaning> create) {
		this.create = create;
	}

	public List<EwordMeaning> getUpdate() {
		return update;
	}

	public void setUpdate(List<EwordMeaning> update) {
		this.update = update;
	}

	@Override
	public String toString() {
		return "UpdateWordMeaning [create=" + create + ", update=" + update
				+ "]";
	}
	
}
