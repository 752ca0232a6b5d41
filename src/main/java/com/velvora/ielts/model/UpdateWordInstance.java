/*
 * Serializable holder that pairs two lists of EwordInstance records, one under create and one
 * under update. Its getters and setters store and return the list references as given, and
 * toString prints both lists.
 */
package com.velvora.ielts.model;

import com.velvora.easywordlib.model.EwordInstance;

import java.io.Serializable;
import java.util.List;

public class UpdateWordInstance implements Serializable {
	private static final long serialVersionUID = -2823375092954433674L;
	private List<EwordInstance> create;
	private List<EwordInstance> update;

	public List<EwordInstance> getCreate() {
		return create;
	}

	public void setCreate(List<EwordInstance> create) {
		this.create = create;
	}

	public List<EwordInstance> getUpdate() {
		return update;
	}

	public void setUpdate(List<EwordInstance> update) {
		this.update = update;
	}

	@Override
	public String toString() {
		return "UpdateWordInstance [create=" + create + ", update=" + update
				+ "]";
	}

}
