/*
 * Describes one entry in a category listing: a type code that tells a normal entry from a section
 * heading, an item_type position code, a category id, name and content, an answer count, and a
 * part name and number. All fields are reached through plain accessors.
 */
package com.velvora.ielts.model;

public class RecallCategoryItem {
	
	/**
	 * ITEM and SECTION are the two values the type field is meant to hold, and its default of 0
	 * makes every new entry an ITEM until setType changes it.
	 */
	public static final int ITEM = 0;
	public static final int SECTION = 1;

	private int type = 0;// 0为正常，1为section标题
	/**
	 * item_type has no named constants, so callers work with the raw codes directly.
	 */
	private int item_type = 0;// 0为item,1为上方选中标识，2为下方选中标识
	private String category_id;
	private String category_name;
	private String content;
	/**
	 * answer_num is a String, so it must be parsed before any numeric comparison, and it is null
	 * until set.
	 */
	private String answer_num;// 已回答数,需要加外侧边框
	
	private String part_name;
	private String part_num;
	
	public int getItem_type() {
		return item_type;
	}

	public void setItem_type(int item_type) {
		this.item_type = item_type;
	}

	public String getPart_name() {
		return part_name;
	}

	public void setPart_name(String part_name) {
		this.part_name = part_name;
	}

	public String getPart_num() {
		return part_num;
	}

	public void setPart_num(String part_num) {
		this.part_num = part_num;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getCategory_id() {
		return category_id;
	}

	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}

	public String getCategory_name() {
		return category_name;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAnswer_num() {
		return answer_num;
	}

	public void setAnswer_num(String answer_num) {
		this.answer_num = answer_num;
	}

	@Override
	public String toString() {
		return "RecallCategoryItem [type=" + type + ", item_type=" + item_type
				+ ", category_id=" + category_id + ", category_name="
				+ category_name + ", content=" + content + ", answer_num="
				+ answer_num + ", part_name=" + part_name + ", part_num="
				+ part_num + "]";
	}

}
