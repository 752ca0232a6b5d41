/*
 * Serializable pair of public lists: full-text entries and question groups.
 */
package com.velvora.ielts.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ReadClassifyQuestionList implements Serializable {
	public ArrayList<FullTextInfo> full_contents;
	public ArrayList<GroupInfo> questions;
}
