/*
 * Being a PostBean, it holds every post field too; type and thematic_id are plain strings, as in
 * MyMessageDetailData.
 */
package com.velvora.community.model;

/**
 * 我发布的一条：帖子的字段，加上类型和所属专题
 */
public class ReleaseDetailData extends PostBean {

	private String type;
	private String thematic_id;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getThematic_id() {
		return thematic_id;
	}

	public void setThematic_id(String thematic_id) {
		this.thematic_id = thematic_id;
	}
}
