/*
 * An application class whose static fields hold shared study state for the word screens. Setters
 * store the given reference and getters hand back the same one, with no copying or checks. Every
 * field stays null or 0 until it is set, except studyMode, which starts at 1 and in the shown code
 * can only be switched to 2. Because the fields are static, the values are shared by every caller
 * in the process.
 */
package com.velvora.easywordlib.application;

import com.velvora.baselib.application.BaseApplication;
import com.velvora.easywordlib.model.CadicatesBean;
import com.velvora.easywordlib.model.FilterWordData;
import com.velvora.easywordlib.model.ReviewToWordData;
import com.velvora.easywordlib.model.ReviewWordData;
import com.velvora.easywordlib.model.StudyRecord;
import com.velvora.easywordlib.model.WordBean;
import com.velvora.easywordlib.model.WordGroupBean;
import com.velvora.easywordlib.model.WordStudyStatus;
import com.velvora.easywordlib.model.WordStudyingData;
import com.velvora.easywordlib.utils.WordDbHelper;

import java.util.List;

public class WordApplication
		extends BaseApplication {
	private static List<CadicatesBean>
			candidates;
	private static FilterWordData
			filterWordData;
	private static List<WordBean>
			words;
	private static ReviewToWordData
			reviewToWordData;
	private static int studyMode;
	private static WordBean
			currentWord;
	private static int
			dialogThemeRes;
	private static WordGroupBean
			wordGroup;
	private static List<StudyRecord>
			studyRecords;
	private static WordStudyingData
			studyingData;
	private static WordStudyStatus
			studyStatus;
	private static int themeRes;
	private static ReviewWordData
			reviewWordData;
	private static List<Integer> selectedIds;
	private static List<Integer> unselectedIds;

	static {
		// Study mode starts at 1, so getStudyMode returns 1 until setStudyModeReview runs.
		studyMode = 1;
	}

	public WordApplication() {
	}

	/**
	 * Returns null until setStudyStatus is called.
	 */
	public static WordStudyStatus getStudyStatus() {
		return studyStatus;
	}

	public static void setStudyStatus(WordStudyStatus status) {
		studyStatus = status;
	}

	public static List<CadicatesBean> getCandidates() {
		return candidates;
	}

	public static void setCandidates(List<CadicatesBean> list) {
		candidates = list;
	}

	/**
	 * Returns the list last passed to setSelectedIds, or null if it was never set; changes to that
	 * list are seen by every caller.
	 */
	public static List<Integer> getSelectedIds() {
		return selectedIds;
	}

	public static void setSelectedIds(List<Integer> list) {
		selectedIds = list;
	}

	public static List<Integer> getUnselectedIds() {
		return unselectedIds;
	}

	public static void setUnselectedIds(List<Integer> list) {
		unselectedIds = list;
	}

	public static FilterWordData getFilterWordData() {
		return filterWordData;
	}

	public static void setFilterWordData(FilterWordData data) {
		filterWordData = data;
	}

	public static WordStudyingData getStudyingData() {
		return studyingData;
	}

	public static void setStudyingData(WordStudyingData data) {
		studyingData = data;
	}

	public static List<StudyRecord> getStudyRecords() {
		return studyRecords;
	}

	public static void setStudyRecords(List<StudyRecord> list) {
		studyRecords = list;
	}

	public static List<WordBean> getWords() {
		return words;
	}

	public static void setWords(List<WordBean> list) {
		words = list;
	}

	/**
	 * Returns the word last passed to setCurrentWord, or null before any call.
	 */
	public static WordBean getCurrentWord() {
		return currentWord;
	}

	public static void setCurrentWord(WordBean word) {
		currentWord = word;
	}

	public static ReviewToWordData getReviewToWordData() {
		return reviewToWordData;
	}

	public static void setReviewToWordData(ReviewToWordData data) {
		reviewToWordData = data;
	}

	public static WordGroupBean getWordGroup() {
		return wordGroup;
	}

	public static void setWordGroup(WordGroupBean group) {
		wordGroup = group;
	}

	public static ReviewWordData getReviewWordData() {
		return reviewWordData;
	}

	public static void setReviewWordData(ReviewWordData data) {
		reviewWordData = data;
	}

	public static int getStudyMode() {
		return studyMode;
	}

	/**
	 * Takes no argument and only sets the mode to 2; nothing here sets it back to 1.
	 */
	public static void setStudyModeReview() {
		studyMode = 2;
	}

	/**
	 * Returns 0 until applyThemeRes has run.
	 */
	public static int getThemeRes() {
		return themeRes;
	}

	/**
	 * Stores a fixed resource id for getThemeRes; calling it again changes nothing.
	 */
	public static void applyThemeRes() {
		themeRes = 2131099650;
	}

	/**
	 * Returns 0 until applyDialogTheme has run.
	 */
	public static int getDialogThemeRes() {
		return dialogThemeRes;
	}

	/**
	 * Stores a fixed resource id for getDialogThemeRes.
	 */
	public static void applyDialogTheme() {
		dialogThemeRes = 2131099649;
	}

	/**
	 * Adds nothing to the base application's startup.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
	}

	/**
	 * Only passes the value to WordDbHelper.setEasyjieDir; no logging happens here.
	 */
	public static void logDebug(String value) {
		WordDbHelper.setEasyjieDir(value);
	}
}
