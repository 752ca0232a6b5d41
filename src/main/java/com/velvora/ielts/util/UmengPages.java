/*
 * Holds fixed string identifiers, one per app screen, covering splash, login, main, reading and
 * listening lists, word study, review and settings pages. The class has only public static final
 * String constants and no behavior. The string value, not the Java name, is the identifier itself.
 */
package com.velvora.ielts.util;

/**
 * Constant names and values do not always match. PAGE_WORDSTUDYMANAGER holds "page_word_study",
 * PAGE_READ_EXAM holds "page_read_list" and PAGE_STUDYMANAGER holds "page_sdudy_manager", so
 * search by value when tracing an identifier. Renaming a constant keeps its value, while editing a
 * value gives that screen a new identifier. All values are distinct lowercase strings starting
 * with "page_".
 */
public class UmengPages {

	/**
	 *启动页
	 */
	public static final String PAGE_SPLASH = "page_splash";
	/**
	 *题源页
	 */
	public static final String PAGE_ORIGIN = "page_origin";
	/**
	 *登录页
	 */
	public static final String PAGE_LOGIN = "page_login";
	/**
	 *注册页
	 */
	public static final String PAGE_REGISTER = "page_register";
	/**
	 *主页
	 */
	public static final String PAGE_MAIN = "page_main";
	/**
	 * 个人信息页
	 */
	public static final String PAGE_PERSONAL = "page_personal";
	/**
	 * 离线管理页
	 */
	public static final String PAGE_OFFLINE_MANAGER = "page_offline_manager";
	/**
	 * 单词学习页
	 */
	public static final String PAGE_WORDSTUDYMANAGER = "page_word_study";
	/**
	 * 设置页
	 */
	public static final String PAGE_SETTING = "page_setting";
	/**
	 * 阅读主页
	 */
	public static final String PAGE_READ = "page_read_main";
	/** 阅读列表页 */
	public static final String PAGE_READ_EXAM = "page_read_list";
	/**
	 * 听力列表页
	 */
	public static final String PAGE_LISTEN_EXAM = "page_listen_list";
	/**
	 * 批复报告页
	 */
	public static final String PAGE_REPORT = "page_report";
	/**
	 * 查看答案页
	 */
	public static final String PAGE_ANSWER = "page_answer";
	/**
	 * 阅读文章类型总结
	 **/
	public static final String PAGE_READ_CLASSIFY = "page_read_classify";
	/**
	 * 掌握计划页
	 */
	public static final String PAGE_STUDYMANAGER = "page_sdudy_manager";
	/**
	 * 修改备考
	 **/
	public static final String PAGE_CHANGE_AIM = "page_change_aim";
	/**
	 * 修改昵称
	 **/
	public static final String PAGE_NICK_REG = "page_nick_reg";

	/**
	 * 设置 反馈
	 **/
	public static final String PAGE_FEEDBACK = "page_feedback";
	/**
	 * 设置 关于页面
	 **/
	public static final String PAGE_ABOUT = "page_about";
	/**
	 * 忘记密码
	 **/
	public static final String PAGE_FORGET_PASS = "page_forget_pass";
	/**
	 * 重置密码
	 **/
	public static final String PAGE_RESET_PASS = "page_reset_pass";
	/**
	 *单词学习掌握计划页
	 **/
	public static final String PAGE_WORDAGENDA="page_word_agenda";
	/**
	 *单词首次学习页
	 **/
	public static final String PAGE_WORD_FIRST_DTUDY="page_word_first_study";
	/**
	 *单词详情页
	 **/
	public static final String PAGE_WORD_FIRST_DTUDY_DETAIL="page_word_first_study_detail";
	/**
	 *单词带训总结页
	 **/
	public static final String PAGE_WORD_FIRST_DTUDY_SUMMARY="page_word_first_study_summary";
	/**
	 *单词游戏页
	 **/
	public static final String PAGE_WORD_GROUP_BUILD="page_word_group_build";
	/**
	 *单词释义页
	 **/
	public static final String PAGE_WORD_PARAPHRASE="page_word_paraphrase";
	/**
	 *单词练习页
	 **/
	public static final String PAGE_WORD_PRACTICE="page_word_practice";
	/**
	 *单词筛选页
	 **/
	public static final String PAGE_WORD_FILTER="page_word_filter";
	/**
	 * 查看大图页
	 */
	public static final String PAGE_PHOTOVIEW = "page_photoview";
	/**
	 * 复习内容
	 * */
	public static final String PAGE_REVIEW_CONTENT = "page_review_content";
	/**
	 * 复习详情
	 * */
	public static final String PAGE_REVIEW_DETAIL = "page_review_detail";
	/**
	 * 复习结束
	 * */
	public static final String PAGE_REVIEW_FINISH = "page_review_finish";
	/**
	 * 复习总结
	 * */
	public static final String PAGE_REVIEW_SUMMARY = "page_review_summary";
	/**
	 * 所有练
	 * */
	public static final String PAGE_ALLPRACTICE = "page_allpractice";
}
