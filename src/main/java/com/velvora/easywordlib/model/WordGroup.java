/*
 * Parcelable word group for the review list, with id text, a display number, status, day count,
 * total and passed counts, and temporary fields. writeToParcel writes only the first seven fields,
 * in a fixed order; temp_id, word_list and create_time are not written to the parcel.
 */
package com.velvora.easywordlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.sql.Timestamp;
import java.util.List;

/**
 * 复习列表中的一个单词组。写入 Parcel 的顺序须与 WordGroupCreator 读出的顺序一致。
 */
public class WordGroup implements Parcelable {
	/**
	 * Android looks up this static CREATOR field when rebuilding groups from a parcel.
	 */
	public static final Parcelable.Creator<WordGroup> CREATOR = new WordGroupCreator();

	/**
	 * These fields are package-private, so classes in this package can read them directly.
	 */
	String wguid;
	int wgid_display;
	int status;
	int days;
	int total;
	int passed;
	int temp_status;
	private int temp_id;
	private List<String> word_list;
	private Timestamp create_time;

	public String getWguid() {
		return wguid;
	}

	public void setWguid(String wguid) {
		this.wguid = wguid;
	}

	public void setWgid_display(int wgid_display) {
		this.wgid_display = wgid_display;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setDays(int days) {
		this.days = days;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getPassed() {
		return passed;
	}

	public void setPassed(int passed) {
		this.passed = passed;
	}

	public int getTemp_status() {
		return temp_status;
	}

	public void setTemp_status(int temp_status) {
		this.temp_status = temp_status;
	}

	public int getTemp_id() {
		return temp_id;
	}

	public void setTemp_id(int temp_id) {
		this.temp_id = temp_id;
	}

	public List<String> getWord_list() {
		return word_list;
	}

	public void setWord_list(List<String> word_list) {
		this.word_list = word_list;
	}

	public Timestamp getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}

	@Override
	public int describeContents() {
		// Zero means no file descriptors or other special objects are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// wguid may be null here, since Parcel.writeString accepts null.
		out.writeString(wguid);
		out.writeInt(wgid_display);
		out.writeInt(status);
		out.writeInt(days);
		out.writeInt(total);
		out.writeInt(passed);
		out.writeInt(temp_status);
	}
}
