/*
 * Static helpers that turn answer maps, choice indices and word-study beans into lookups, display
 * strings and converted model lists. Answer data arrives as lists of maps keyed by strings such as
 * "question_id", "answer_order" and "id". Word data arrives as Eword* beans, which the transfer
 * methods copy into the display-side Mean, Instance and Question types. The string builders share
 * one joining rule: a separator after every item except the last. No state is kept, so calls can
 * come in any order.
 */
package com.velvora.ielts.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.model.CadicatesBean;
import com.velvora.ielts.model.EwordInstance;
import com.velvora.ielts.model.EwordMeaning;
import com.velvora.ielts.model.EwordQuestion;
import com.velvora.ielts.model.Instance;
import com.velvora.ielts.model.Mean;
import com.velvora.ielts.model.Question;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ListUtils {

	/**
	 * Returns the position of the first map whose "question_id" equals questionId. It returns -1
	 * when the id is empty, the list is null or empty, or nothing matches. A non-String id value
	 * throws ClassCastException.
	 */
	public static int indexOf(String questionId,
			List<Map<String, Object>> answerList) {
		int index = -1;
		if (TextUtils.isEmpty(questionId) || null == answerList
				|| answerList.size() == 0) {
			return -1;
		}

		for (int i = 0; i < answerList.size(); i++) {
			String id = (String) answerList.get(i).get("question_id");
			if (questionId.equals(id)) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * The result starts as "Listening" and becomes "Conversation" if classifyId is an "id" in
	 * cover. It is "Lecture" whenever the id is in coverData, because that check runs second and
	 * returns at once, so an id in both lists gives "Lecture". Each entry's "id" is dereferenced
	 * and must not be null.
	 */
	public static String getListeningType(String classifyId,
			List<Map<String, Object>> cover,
			List<Map<String, Object>> coverData) {
		String type = "Listening";
		if (cover != null && cover.size() > 0) {
			for (int i = 0; i < cover.size(); i++) {
				String id = (String) cover.get(i).get("id");
				if (id.equals(classifyId)) {
					type = "Conversation";
					break;
				}
			}
		}
		if (coverData != null && coverData.size() > 0) {
			for (int i = 0; i < coverData.size(); i++) {
				String id = (String) coverData.get(i).get("id");
				if (id.equals(classifyId)) {
					return "Lecture";
				}
			}
			return type;
		}

		return type;
	}

	/**
	 * Orders the chosen answers by "answer_order" and reports, for each in that order, its
	 * position within correctList. Example: correctList [3, 1], with answer_order 2.0 at
	 * answerList[3] and 1.0 at answerList[1], yields [1, 0]. Returns null when either input is
	 * null or any step throws, such as an index past the end, a non-Double order or an
	 * unserializable value.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<Integer> getRightList(
			ArrayList<Integer> correctList, List<Map<String, Object>> answerList) {
		ArrayList<Integer> rightList = null;
		if (null == correctList || null == answerList) {
			rightList = null;
		} else {
			try {
				ArrayList<Map<String, Object>> tempList = new ArrayList<>();
				for (Integer index : correctList) {
					tempList.add(answerList.get(index));
				}
				// The copy is taken before the in-place sort, so temp keeps correctList order.
				// indexOf on it matches maps by equals to recover each item's pre-sort position,
				// and equal maps all resolve to the first one.
				final ArrayList<Map<String, Object>> temp = deepcopy(tempList);
				Collections.sort(tempList,
						new Comparator<Map<String, Object>>() {
							@Override
							public int compare(Map<String, Object> lhs,
									Map<String, Object> rhs) {
								return (int) ((Double) lhs.get("answer_order") - (Double) rhs
										.get("answer_order"));
							}
						});
				// 按 answer_order 排序后，各项在原列表中的位置
				rightList = new ArrayList<Integer>();
				for (Map<String, Object> right : tempList) {
					int r = temp.indexOf(right);
					rightList.add(r);
				}
			} catch (Exception e) {
				rightList = null;
			}
		}
		return rightList;
	}

	/**
	 * Copies by serializing to bytes and reading them back, so every element and everything it
	 * references must be Serializable or writeObject throws.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList deepcopy(ArrayList src) throws IOException,
			ClassNotFoundException {
		ByteArrayOutputStream byteout = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(byteout);
		out.writeObject(src);
		ByteArrayInputStream bytein = new ByteArrayInputStream(
				byteout.toByteArray());
		ObjectInputStream in = new ObjectInputStream(bytein);
		ArrayList dest = (ArrayList) in.readObject();
		return dest;
	}

	/**
	 * Wraps the letter labels in brackets: [0, 2] gives "[A,C]" and an empty list gives "[]".
	 */
	public static String sortStrByList(List<Integer> sortList) {
		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append("[");
		for (int i = 0; i < sortList.size(); i++) {
			if (i == sortList.size() - 1) {
				sBuffer.append(abcd(sortList.get(i)));
			} else {
				sBuffer.append(abcd(sortList.get(i)) + ",");
			}
		}
		sBuffer.append("]");
		return sBuffer.toString();
	}

	/**
	 * Maps 0 to 5 onto A to F; any other value yields an empty string.
	 */
	public static String abcd(Integer integer) {
		String string = "";
		switch (integer) {
		case 0:
			string = "A";
			break;
		case 1:
			string = "B";
			break;
		case 2:
			string = "C";
			break;
		case 3:
			string = "D";
			break;
		case 4:
			string = "E";
			break;
		case 5:
			string = "F";
			break;
		default:
			break;
		}
		return string;
	}

	/**
	 * get String from Interger list
	 * @param list
	 * @return
	 */
	public static String getListStrByDouhao(List<Integer> list) {
		// Joins with commas and no spaces: [1, 2, 3] gives "1,2,3", and an empty list gives an
		// empty string.
		StringBuffer sBuffer = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
			Integer integer = list.get(i);
			if (i == list.size() - 1) {
				sBuffer.append("" + integer);
			} else {
				sBuffer.append(integer + ",");
			}
		}

		return sBuffer.toString();
	}

	/**
	 * Joins the wid of each bean in allList picked by the indices in list, in index order: indices
	 * [2, 0] give allList[2]'s wid, then allList[0]'s.
	 */
	public static String getWidStrByDouhao(List<Integer> list,
			List<CadicatesBean> allList) {
		StringBuffer sBuffer = new StringBuffer();

		try {
			List<CadicatesBean> list2 = new ArrayList<CadicatesBean>();
			// All beans are gathered before anything is appended, so a bad index throws here and
			// the method returns an empty string, not a partial one.
			for (int i = 0; i < list.size(); i++) {
				list2.add(allList.get(list.get(i)));
			}

			for (int i = 0; i < list2.size(); i++) {
				CadicatesBean cadicatesBean = list2.get(i);
				if (i == list2.size() - 1) {
					sBuffer.append(cadicatesBean.getWid() + "");
				} else {
					sBuffer.append(cadicatesBean.getWid() + ",");
				}
			}
		} catch (Exception e) {
			LogUtils.d("列表转换异常");
			sBuffer.append("");
		}

		return sBuffer.toString();
	}

	public static String getWidStrByDouhao(List<CadicatesBean> list) {
		StringBuffer sBuffer = new StringBuffer();

		for (int i = 0; i < list.size(); i++) {
			CadicatesBean cadicatesBean = list.get(i);
			if (i == list.size() - 1) {
				sBuffer.append(cadicatesBean.getWid() + "");
			} else {
				sBuffer.append(cadicatesBean.getWid() + ",");
			}
		}
		return sBuffer.toString();
	}

	/**
	 * Puts each meaning's part of speech directly before its text and separates meanings with
	 * "<br>", e.g. "n.apple<br>v.bite". Null or empty input gives an empty string.
	 */
	public static String getTransferStrByList(List<Mean> mean_cn) {
		StringBuffer sBuffer = new StringBuffer();
		if (mean_cn != null && mean_cn.size() > 0) {
			for (int i = 0; i < mean_cn.size(); i++) {
				Mean mean = mean_cn.get(i);
				if (i == mean_cn.size() - 1) {
					sBuffer.append(mean.getPos() + mean.getText());
				} else {
					sBuffer.append(mean.getPos() + mean.getText()).append(
							"<br>");
				}
			}
		}

		return sBuffer.toString();
	}

	/**
	 * 只取第一个释义
	 * @param mean_cn
	 * @return
	 */
	public static String getTransferStr1ByList(List<Mean> mean_cn) {
		StringBuffer sBuffer = new StringBuffer();
		if (mean_cn != null && mean_cn.size() > 0) {
			// The loop runs once and reads only index 0, which the size check keeps in range.
			for (int i = 0; i < 1; i++) {
				Mean mean = mean_cn.get(i);
				sBuffer.append(mean.getPos() + mean.getText());
			}
		}
		return sBuffer.toString();
	}

	public static String getExampleStrByList(List<Instance> instance) {
		StringBuffer sBuffer = new StringBuffer();
		if (instance != null && instance.size() > 0) {
			for (int i = 0; i < instance.size(); i++) {
				Instance mean = instance.get(i);
				if (i == instance.size() - 1) {
					sBuffer.append(mean.getOrigin());
				} else {
					sBuffer.append(mean.getOrigin()).append("\n");
				}
			}
		}

		return sBuffer.toString();
	}

	/**
	 * 只取第一个例句
	 * @param instance
	 * @return
	 */
	public static String getExampleStrFor1ByList(List<Instance> instance) {
		StringBuffer sBuffer = new StringBuffer();
		if (instance != null && instance.size() > 0) {
			Instance mean = instance.get(0);
			sBuffer.append(mean.getOrigin());
		}

		return sBuffer.toString();
	}

	public static List<Mean> transferMeanList(List<EwordMeaning> list) {
		List<Mean> meanList = new ArrayList<Mean>();
		if (list != null && list.size() > 0) {
			for (EwordMeaning ewordMeaning : list) {
				Mean mean = new Mean();
				mean.setPos(ewordMeaning.getPos());
				mean.setText(ewordMeaning.getText());
				meanList.add(mean);
			}
		}
		return meanList;
	}

	public static List<Instance> transferInstanceList(
			List<EwordInstance> instances) {
		List<Instance> instance = new ArrayList<Instance>();
		if (instances != null && instances.size() > 0) {
			for (EwordInstance ewordInstance : instances) {
				Instance instance2 = new Instance();
				instance2.setOrigin(ewordInstance.getOrigin());
				instance2.setTranslation(ewordInstance.getTranslation());
				instance.add(instance2);
			}
		}
		return instance;
	}

	/**
	 * Parses the JSON array held by type-1 entries. Each parse replaces the whole result rather
	 * than adding to it, so only the last non-empty type-1 entry counts.
	 */
	public static List<Question> transferQuestionList(List<EwordQuestion> list) {
		List<Question> questions = new ArrayList<Question>();
		if (list != null && list.size() > 0) {
			for (EwordQuestion ewordQuestion : list) {
				if (1 == ewordQuestion.getQuestion_type()) {
					String questionStr = ewordQuestion.getQuestions();
					if (!TextUtils.isEmpty(questionStr)) {
						questions = JSON.parseArray(questionStr,
								Question.class);
					}
				}
			}
		}
		return questions;
	}

	/**
	 * Returns the last element's type, or 0 for null or empty input.
	 */
	public static int transferQuestionType(List<EwordQuestion> list) {
		int questionType = 0;
		if (list != null && list.size() > 0) {
			for (EwordQuestion ewordQuestion : list) {
				questionType = ewordQuestion.getQuestion_type();
			}
		}
		return questionType;
	}

	/**
	 * Keeps only type-1 entries, in their original order; null input gives an empty list.
	 */
	public static List<EwordQuestion> filterChooseQuestion(
			List<EwordQuestion> wordQuestions) {
		List<EwordQuestion> list = new ArrayList<EwordQuestion>();
		if (wordQuestions != null) {
			for (EwordQuestion ewordQuestion : wordQuestions) {
				if (ewordQuestion.getQuestion_type() == 1) {
					list.add(ewordQuestion);
				}
			}
		}
		return list;
	}
}
