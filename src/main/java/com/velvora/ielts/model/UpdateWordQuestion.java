/*
 * Serializable holder that pairs two lists of EwordQuestion records, one under create and one
 * under update. Its getters and setters store and return the list references as given, and
 * toString prints both lists.
 */
package com.velvora.ielts.model;

import com.velvora.easywordlib.model.EwordQuestion;

import java.io.Serializable;
import java.util.List;

public class UpdateWordQuestion implements Serializable {
	private static final long serialVersionUID = -5908701862920762830L;
	private List<EwordQuestion> create;
	private List<EwordQuestion> update;

	public List<EwordQuestion> getCreate() {
		return create;
	}

	public void setCreate(List<EwordQuestion> create) {
		this.create = create;
	}

	public List<EwordQuestion> getUpdate() {
		return update;
	}

	public void setUpdate(List<EwordQuestion> update) {
		this.update = update;
	}

	@Override
	public String toString() {
		return "UpdateWordQuestion [create=" + create + ", update=" + update
				+ "]";
	}

}
