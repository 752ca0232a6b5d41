/*
 * Lists offline study and word-book actions, each tied to a fixed lowercase key string.
 */
package com.velvora.easyofflinelib.model;

public enum OfflineStudyType {
	READINGEXAM("reading_exam"),
	READINGCATEGORY("reading_category"),
	READINGERRORCATEGORY("reading_error_category"),
	WORDSELECT("word_select"),
	WORDSTUDY("word_study"),
	WORDREVIEW("word_review"),
	WORDEVENT("word_event"),
	LISTENEXAM("listen_exam"),
	DELETENEWWORD("vocabulary_delete"),
	TESTNEWWORD("vocabulary_test"),
	NEWWORDPROGRESS("vocabulary_progress"),
	ADDNEWWORD("vocabulary_add"),
	DELETECOMPLETEWORD("complete_word_delete");
	
	private String name;

	private OfflineStudyType(String name) {
		this.name = name;
	}

	/**
	 * Returns that key, so ADDNEWWORD gives "vocabulary_add"; it differs from the enum's own
	 * name().
	 */
	public final String getName() {
		return name;
	}
}
