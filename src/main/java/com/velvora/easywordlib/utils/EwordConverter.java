/*
 * Converts dictionary records into the models the screens use and formats them as text. Each
 * method takes null input as empty and returns an empty list or string. For questions, only type 1
 * counts as multiple choice, and two of the methods keep the last match they find rather than the
 * first.
 */
package com.velvora.easywordlib.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.easywordlib.model.CadicatesBean;
import com.velvora.easywordlib.model.EwordInstance;
import com.velvora.easywordlib.model.EwordMeaning;
import com.velvora.easywordlib.model.EwordQuestion;
import com.velvora.easywordlib.model.Instance;
import com.velvora.easywordlib.model.Mean;
import com.velvora.easywordlib.model.Question;

import java.util.ArrayList;
import java.util.List;

/**
 * 词库数据与界面数据的转换
 */
public final class EwordConverter {

	/**
	 * Copies pos and text into a new Mean for each entry, in the same order; null gives an empty
	 * list.
	 */
	public static List<Mean> toMeans(List<EwordMeaning> list) {
		List<Mean> means = new ArrayList<Mean>();
		if (list != null) {
			for (EwordMeaning meaning : list) {
				Mean mean = new Mean();
				mean.setPos(meaning.getPos());
				mean.setText(meaning.getText());
				means.add(mean);
			}
		}
		return means;
	}

	/**
	 * Copies origin and translation into a new Instance for each entry, in the same order; null
	 * gives an empty list.
	 */
	public static List<Instance> toInstances(List<EwordInstance> list) {
		List<Instance> instances = new ArrayList<Instance>();
		if (list != null) {
			for (EwordInstance ewordInstance : list) {
				Instance instance = new Instance();
				instance.setOrigin(ewordInstance.getOrigin());
				instance.setTranslation(ewordInstance.getTranslation());
				instances.add(instance);
			}
		}
		return instances;
	}

	/**
	 * 只保留选择题（题型 1），顺序不变
	 */
	public static List<EwordQuestion> filterQuestions(List<EwordQuestion> list) {
		List<EwordQuestion> questions = new ArrayList<EwordQuestion>();
		if (list != null) {
			for (EwordQuestion question : list) {
				// Any type other than 1 is dropped.
				if (question.getQuestion_type() == 1) {
					questions.add(question);
				}
			}
		}
		return questions;
	}

	/**
	 * 最后一道有内容的选择题的各个选项
	 */
	public static List<Question> toQuestions(List<EwordQuestion> list) {
		List<Question> questions = new ArrayList<Question>();
		if (list != null) {
			for (EwordQuestion question : list) {
				// Questions with an empty options string are skipped, so they never replace an
				// earlier match.
				if (question.getQuestion_type() == 1 && !TextUtils.isEmpty(question.getQuestions())) {
					// Each match replaces the list, so the last one wins; e.g. with three type-1
					// questions, the third question's options come back.
					questions = JSON.parseArray(question.getQuestions(), Question.class);
				}
			}
		}
		return questions;
	}

	/**
	 * 最后一道题的题型，没有题时为 0
	 */
	public static int toQuestionType(List<EwordQuestion> list) {
		int type = 0;
		if (list != null) {
			for (EwordQuestion question : list) {
				// Takes the type of the last element, whatever that type is; e.g. types 1, 2 give
				// 2.
				type = question.getQuestion_type();
			}
		}
		return type;
	}

	/**
	 * 全部释义，每条为词性加释义，以 &lt;br&gt; 分行
	 */
	public static String formatMeans(List<Mean> means) {
		StringBuilder text = new StringBuilder();
		if (means != null) {
			for (int i = 0; i < means.size(); i++) {
				if (i > 0) {
					// The separator goes before every entry except the first; e.g. two means give
					// "n.apple<br>v.eat", with no space between pos and text.
					text.append("<br>");
				}
				text.append(means.get(i).getPos()).append(means.get(i).getText());
			}
		}
		return text.toString();
	}

	/**
	 * 只取第一条释义
	 */
	public static String formatBriefMeans(List<Mean> means) {
		if (means == null || means.size() == 0) {
			return "";
		}
		// Returns pos followed by text with nothing between them.
		return means.get(0).getPos() + means.get(0).getText();
	}

	/**
	 * indexes 是 words 中的位置，返回对应单词ID，以逗号分隔，如 "3,8"
	 */
	public static String joinWords(List<Integer> indexes, List<CadicatesBean> words) {
		List<CadicatesBean> chosen = new ArrayList<CadicatesBean>();
		if (indexes != null) {
			for (Integer index : indexes) {
				// Each index must lie within words, and words must be non-null whenever indexes
				// has entries; otherwise get throws.
				chosen.add(words.get(index));
			}
		}
		return candidateWordIds(chosen);
	}

	/**
	 * words must be non-null; an empty list gives "".
	 */
	public static String candidateWordIds(List<CadicatesBean> words) {
		StringBuilder ids = new StringBuilder();
		for (int i = 0; i < words.size(); i++) {
			if (i > 0) {
				ids.append(",");
			}
			// Puts a comma before every id except the first, so one word gives just its id.
			ids.append(words.get(i).getWid());
		}
		return ids.toString();
	}
}
