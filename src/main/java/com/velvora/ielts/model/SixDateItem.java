/*
 * BaseBean subclass that also declares Serializable. It holds uid and wtid ids, a last_modified
 * string and a list of SixDate entries, and it has no toString of its own.
 */
package com.velvora.ielts.model;

import com.velvora.ielts.core.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SixDateItem extends BaseBean implements Serializable {

	/**
	 * Keep this value fixed so that instances serialized earlier still deserialize, because
	 * changing it makes deserialization throw InvalidClassException.
	 */
	private static final long serialVersionUID = -6296912406277336773L;
	private int uid;

	/**
	 * wtid 工单号
	 */
	private int wtid;
	/**
	 * last_modified is a plain String, and no format is parsed or checked here.
	 */
	private String last_modified;
	/**
	 * 背单词
	 */
	private List<SixDate> agenda_list;

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public int getWtid() {
		return wtid;
	}

	public void setWtid(int wtid) {
		this.wtid = wtid;
	}

	public String getLast_modified() {
		return last_modified;
	}

	public void setLast_modified(String last_modified) {
		this.last_modified = last_modified;
	}

	public List<SixDate> getAgenda_list() {
		return agenda_list;
	}

	public void setAgenda_list(List<SixDate> agenda_list) {
		this.agenda_list = agenda_list;
	}

}
