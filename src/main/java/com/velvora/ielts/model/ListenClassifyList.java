/*
 * Holds listening entries split into conversation and lecture lists. Each list starts empty, so it
 * is non-null unless it is replaced with null.
 */
package com.velvora.ielts.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 听力列表项
 */
public class ListenClassifyList implements Serializable {

	public List<SubjectDetail> listening_conversation = new ArrayList<SubjectDetail>();
	public List<SubjectDetail> listening_lecture= new ArrayList<SubjectDetail>();

}
