/*
 * Reads the reading-question types, fetches questions of one type, and posts answers for reading
 * and listening. Three requests share /reading/question: a GET keyed by type, and two POSTs, one
 * carrying type and position and one carrying category_id, so only the parameter set tells them
 * apart. The listening submit sends the same category_id and questions pair, but to
 * /listening/question.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.velvora.ielts.core.http.HttpRequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:阅读类别
 */
public class ReadClassifyTask {
	private Context context;

	public ReadClassifyTask(Context context) {
		this.context = context;
	}

	/**
	 * An empty map, so the types list is requested with no filter.
	 */
	public void getReadClassifyInfo(HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		HttpAPI.getInstance(context).doGetRequest("/reading/types", params, httpRequestCallBack);
	}

	/**
	 * GET on the path the two reading submits POST to, selected here by type alone.
	 */
	public void getReadClassifyQuestion(String type, HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", type);
		HttpAPI.getInstance(context).doGetRequest("/reading/question", params, httpRequestCallBack);
	}

	/**
	 * @param type 问题类型
	 * @param questions 这一道题的答题结果
	 * @param position 问题位置
     * @param httpRequestCallBack 回调
     */
	public void submitReadClassifyAnswer(String type, String questions, String position, HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", type);
		params.put("questions", questions);
		params.put("position", position);
		HttpAPI.getInstance(context).doPostRequest("/reading/question", params, httpRequestCallBack);
	}

	/**
	 * 文章问题提交
	 * @param category_id 文章id
	 * @param questions 问题答案
     */
	public void submitReadAnswer(String category_id, String questions, HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("category_id",category_id);
		params.put("questions",questions);
		HttpAPI.getInstance(context).doPostRequest("/reading/question",params, httpRequestCallBack);
	}

	/**
	 * 听力文章问题提交
	 * @param category_id 文章id
	 * @param questions 问题答案
	 */
	public void submitListenAnswer(String category_id, String questions, HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("category_id",category_id);
		params.put("questions",questions);
		HttpAPI.getInstance(context).doPostRequest("/listening/question",params, httpRequestCallBack);
	}
}
