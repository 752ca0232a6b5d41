/*
 * Inherits every PostBean field and accessor, so any code taking a PostBean can take it; thematics
 * holds ThematicSiftData, the same type VoteResponseListener parses for the vote list.
 */
package com.velvora.community.model;

import java.util.ArrayList;

/**
 * 帖子详情：帖子的字段，加上是否已收藏、关联学校和所属专题
 */
public class PostDetailData extends PostBean {

	private String is_favorite;
	private String school_id;
	private ArrayList<ThematicSiftData> thematics;

	public String getIs_favorite() {
		return is_favorite;
	}

	public void setIs_favorite(String is_favorite) {
		this.is_favorite = is_favorite;
	}

	public String getSchool_id() {
		return school_id;
	}

	public void setSchool_id(String school_id) {
		this.school_id = school_id;
	}

	public ArrayList<ThematicSiftData> getThematics() {
		return thematics;
	}

	public void setThematics(ArrayList<ThematicSiftData> thematics) {
		this.thematics = thematics;
	}
}
