/*
 * Gathers the app's shared constants: a success code, activity request codes, broadcast action
 * names, Intent or Bundle extra keys, and two sets of question-type codes. Everything is static
 * and read by other classes, and nothing here holds state. Several keys share the same string, so
 * values put under them into one Bundle overwrite each other.
 */
package com.velvora.ielts.constant;

import com.velvora.ielts.module_listen.ListenExamActivity;
import com.velvora.ielts.module_read.ReadClassifyActivity;
import com.velvora.ielts.module_read.ReadExamActivity;

public class Constants {

	/**
	 * 成功请求码
	 */
	public static final int SUCCESS_CODE = 200;

	/**
	 * REQUEST_REG and REQUEST_FORGET_PASS hold different values, 12345 and 22345, so comparing a
	 * returned code tells the two apart.
	 */
	public static final int REQUEST_REG = 12345;

	public static final int REQUEST_FORGET_PASS = 22345;


	/**
	 * Each action name starts with the app package, which lowers the chance of clashing with other
	 * apps' actions.
	 */
	public static final String REFRESH_CLASSFIY_DATA_ACTION = "com.velvora.ielts.REFRESH_CLASSFIY_ACTION";// 刷新分类信息广播

	public static final String GO_MAIN_PAGE_ACTION = "com.velvora.ielts.GO_MAIN_PAGE_ACTION";// 进入首页广播

	public static final String LUSER = "loginUser";//登录用户

	public static final String LOGIN_ACTION = "com.velvora.ielts.LOGIN_ACTION";//登录

	public static final String LOGOUT_ACTION = "com.velvora.ielts.LOGOUT_ACTION";//登出

	/**
	 * PARAMS_TYPE equals READ_TYPE and PARAMS_CATEGORY_ID equals READ_ID, so either name reads or
	 * writes the same extra.
	 */
	public static final String PARAMS_TYPE = "type";//练习板块，阅读

	public static final String PARAMS_CATEGORY_ID = "category_id";//分类标识

	public static final String PARAMS_QUESTION_TYPE = "question_type";
	public static final String PARAMS_QUESTIONS = "questions";
	/**
	 * Same string as READ_POSITION.
	 */
	public static final String PARAMS_POSITION = "position";

	//数据库查询最小的间隔
	public static final int MIN_SPACE = 200;

	/**
	 * The codes are the strings "1" to "14" and must be compared with equals, since == on strings
	 * tests identity.
	 */
	public static class ReadClassifyGroupType{
		public final static String SINGLE_CHOICE = "1";
		public final static String MULTIPLE_CHOICE = "2";
		public final static String TAB_CHART_COMPLETION = "3";
		public final static String MATCHING = "4";//匹配
		public final static String LIST_OF_HEADINGS = "5";
		public final static String TRUE_OR_FALSE = "6";
		public final static String SUMMARY = "7";//摘要填空
		public final static String SHORT_ANSWER = "8";//填空题
		public final static String SENTENCE_COMPLETION = "9";//完成句子
		public final static String NO_TAB_CHART_COMPLETION = "10";
		public final static String CHART_COMPLETION = "11";
		public final static String CHOICE_PICTURE = "12";//图片选择

		public final static String TAB_SUMMARY = "13";//Tab 摘要填空
		public final static String TAB_SENTENCE_COMPLETION = "14";//Tab 完成句子
	}

	//我的错题界面需要的数据
	public static final String READ_ERROR_TYPE = "error_type";//类型数据
	public static final String READ_ERROR_TYPE_VALUE = "reading";//阅读
	public static final String READ_ERROR_BUNDLE = "error_question_bundle";//存放数据

	/**
	 * Neither marker is a substring of the other, so a search for "{#}" never matches inside
	 * "{##}".
	 */
	public static final String READ_EDIT_MERGE = "{##}";
	public static final String READ_EDIT_LINE = "{#}";
	public static final String READ_TOTAL = "total";//完成个数
	public static final String READ_POSITION = "position";//跳转到某页
	public static final String READ_SETDATA_ORIGIN  = "origin";//原形填充
	public static final String READ_SETDATA_PRACTICE  = "practice";//模拟状态
	public static final String READ_SETDATA_SINGLE_ORIGIN  = "single_origin";//单一状态
	public static final String READ_ID = "category_id";//类型
	public static final String READ_TYPE = "type";//大项的值
	public static final String READ_FROM = "from";//来源界面
	public static final String READ_ORIGIN_INDEX = "origin_index";
	/**
	 * READ_FROM_VALUE, READ_FROM_VALUE2 and READ_FROM_VALUE1 come from class names, so they are
	 * set when Constants initialises, and renaming an activity changes the string.
	 */
	public static final String READ_FROM_VALUE = ReadClassifyActivity.class.getSimpleName();
	public static final String READ_FROM_VALUE2 = ReadExamActivity.class.getSimpleName();
	/**
	 * A literal, not a class reference, so it stays "ReadErrorActivity" whatever that class is
	 * named.
	 */
	public static final String READ_FROM_VALUE3 = "ReadErrorActivity";
	public static final String READ_FROM_VALUE1 = ListenExamActivity.class.getSimpleName();

	//即时评分界面需要的数据
	public static final String READ_INSTANT_REPORT_BUNDLE = "answer_bundle";
	public static final String READ_INSTANT_REPORT_ANSWER="intant_report_answer";//回答的内容
	public static final String READ_INSTANT_REPORT_SUBMIT_ANSWER="submit_answer";//提交的过的题目

	public static final String READ_START_TIME = "start_time";//开始时间

	public static final String READ_ANLYSIS_TYPE = "answer_anlysis";//传送解析
	public static final String READ_ANLYSIS = "read_anlysis";
	public static final String READ_IMG_URL = "img_url";

	public static final String JUMP_SPEAKIMITATE_LIST_PAGE = "speakImitate_List";

	public static final String JUMP_LISTENIMITATE_LIST_PAGE = "listenImitate_List";

	/**
	 * Unlike ReadClassifyGroupType, each code here is the same text as its field name, for example
	 * CHOICE is "CHOICE".
	 */
	public static class ReadClassifyType{
		public final static String LIST_OF_HEADINGS = "LIST_OF_HEADINGS";
		public final static String TRUE_OR_FALSE = "TRUE_OR_FALSE";
		public final static String MATCHING = "MATCHING";
		public final static String SUMMARY = "SUMMARY";
		public final static String CHART_COMPLETION = "CHART_COMPLETION";;
		public final static String SHORT_ANSWER = "SHORT_ANSWER";
		public final static String SENTENCE_COMPLETION = "SENTENCE_COMPLETION";
		public final static String CHOICE = "CHOICE";
	}

}
