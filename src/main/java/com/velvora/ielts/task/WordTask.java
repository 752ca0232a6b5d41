/*
 * Wraps the word-study endpoints as one method each, every call building a fresh string map and
 * passing it with the stored Context to the one-argument getInstance. Two paths serve two roles by
 * HTTP method: /word/candidate is read with a GET for the first batch and posted to with the words
 * already picked, and /word/group is posted to by submitGroup and read by wgid in getWordGroup.
 * Replies reach the caller only through the callback; nothing is kept here between calls.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.velvora.ielts.core.http.HttpRequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * word相关
 */
public class WordTask {

	private Context context;

	public WordTask(Context context) {
		this.context = context;
	}

	/***
	 * 更新判定
	 * **/
	public void getWordIsUpdate(String time,String type,HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("time", time);
		params.put("type", type);
		HttpAPI.getInstance(context).doGetRequest("/word/news", params, httpRequestCallBack);
	}
	/**
	 * word主页
	 * */
	public void getWordHome(String timezone,HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("timezone",timezone);
		HttpAPI.getInstance(context).doGetRequest("/word/homepage", params, httpRequestCallBack);
	}
	/**
	 *  获取筛词
	 * */
	public void getShaiciWord(String type,HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", type);
		HttpAPI.getInstance(context).doGetRequest("/word/candidate", params, httpRequestCallBack);
	}

    /**
     *  获取正在学习的单词
     * */
    public void getStudyingWord(String type, HttpRequestCallBack httpRequestCallBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);
		HttpAPI.getInstance(context).doGetRequest("/word/studying", params, httpRequestCallBack);
    }


    /**
     *  提交词组内容
     *
     * @param wtid 筛词的 wtid
     * @param known_words 已经掌握的单词
     * @param new_words 新学的单词
     * @param httpRequestCallBack 回调
     * */
    public void submitGroup(String wtid,String known_words, String new_words,String timezone, HttpRequestCallBack httpRequestCallBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("wtid", wtid);
		params.put("known_words", known_words);
		params.put("new_words",new_words);
        params.put("timezone", timezone);
        HttpAPI.getInstance(context).doPostRequest("/word/group", params, httpRequestCallBack);
    }

	/**
	 *  下次筛词
	 *
	 * @param type 筛词类型
	 * @param selected_words 已选的单词
	 * @param httpRequestCallBack 回调
	 * */
	public void getNextFilterWord(String type,String selected_words, HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", type);
		params.put("selected_words",selected_words);
		HttpAPI.getInstance(context).doPostRequest("/word/candidate", params, httpRequestCallBack);
	}


	/**
	 *  保存词组学习进度
	 *
	 * @param wgid 词组 id
	 *
	 * @param is_pause 是否暂停
	 *
	 * @param status 当前所处阶段
	 *
	 * @param words 提交的单词
	 *
	 * @param httpRequestCallBack 回调
	 * */
	public void saveProgress(String wgid,String is_pause,String status, String words,HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("wgid", wgid);
		params.put("is_pause",is_pause);
		params.put("status",status);
		params.put("words", words);
		HttpAPI.getInstance(context).doPostRequest("/word/groupstate", params, httpRequestCallBack);
	}


	/**
	 *  刷词（获取词组详细）
	 *
	 * @param wgid 词组 id
	 *
	 * @param type 类型
	 *
	 * @param httpRequestCallBack 回调
	 * */
	public void getWordGroup(String wgid, String type, HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("wgid", wgid);
		params.put("type",type);
		HttpAPI.getInstance(context).doGetRequest("/word/group", params, httpRequestCallBack);
	}

	/**
	 *  单词复习计划
	 *
	 * @param time 时间
	 *
	 * @param type 类型
	 * @param httpRequestCallBack 回调
	 * */
	public void getReviewGroup(String time,String type,String timezone, HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("time",time);
		params.put("type",type);
		params.put("timezone",timezone);
		HttpAPI.getInstance(context).doGetRequest("/word/agenda", params, httpRequestCallBack);
	}

}
