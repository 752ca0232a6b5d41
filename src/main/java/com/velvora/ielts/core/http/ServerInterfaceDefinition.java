/*
 * Holds the HTTP request targets as compile-time string constants: two bare host names and a set
 * of endpoint paths for login, registration, password and verification codes, home content,
 * reading and listening material, feedback, update checks and word study. The class has no methods
 * or mutable state, so callers must build each URL themselves. Every path begins with a slash and
 * neither host carries a scheme or trailing slash, so a full address takes a scheme, then a host,
 * then one of these paths appended unchanged.
 */
package com.velvora.ielts.core.http;

/**
 * 服务器接口定义
 * 
 */
public class ServerInterfaceDefinition {

	/**
	 * Bare host name with no scheme, port or path. The user host below is a second, separate host,
	 * and nothing here records which paths go to which one. That choice is left to the code that
	 * joins a host to a path.
	 */
	public static final String API_BASE = "ieltsapi.example";
	/** 新用户接口域名 */
	public static final String API_USER_BASE = "userapi.example";
	
	/** 登陆 */
	public static final String OPT_LOGIN = "/user/login";
	/** 第三方登陆 */
	public static final String WEIXINLOGIN_PATH = "/user/wxlogin";
	
	/** APP语音起始页内容 */
	public static final String OPT_HOME_DAILY = "/home/Daily";
	/** APP首页内容 */
	public static final String OPT_HOME_HOME = "/home/home";
	/** 获取每日目标 */
	public static final String OPT_LEARNING_DAILYAIMS = "/learning/dailyaims";
	/** 阅读题型分类 */
	public static final String OPT_READ_CLASSIFY = "/reading/types";
	/** 阅读分类题 */
	public static final String OPT_READ_CLASSIFY_QUESTION = "/reading/question";
	/** 听力分类题 */
	public static final String OPT_LISTEN_CLASSIFY_QUESTION = "/listening/question";
	/** 阅读错题 */
	public static final String OPT_READ_ERROR = "/learning/tryagain";
	/** 注册修改用户头像 */
	public static final String OPT_USER_IMAGE = "/user/image";
	/** 反馈页提交反馈内容 */
	public static final String OPT_FEEDBACK = "/feedback/feedbacks";
	/** 阅读课程列表 */
	public static final String READ_BOOKS = "/reading/books";
	/** 阅读列表 */
	public static final String READ_SUBJECTS = "/reading/classify";
	/** 听力科目列表 */
	public static final String LISTEN_SUBJECTS = "/listening/classify";
	/** 听力课程列表 */
	public static final String LISTEN_BOOKS = "/listening/books";
	/** 注册 */
	public static final String OPT_REG = "/register";
	/** 新用户注册 */
	public static final String OPT_USER_REG = "/user/register";
	/** 修改密码 */
	public static final String OPT_MODIFY_PASS = "/updatepassword";
	/** 重设密码 */
	public static final String OPT_USER_RESETPASSWORD = "/user/resetpassword";
	/** 检查手机验证码 */
	public static final String OPT_CHECK_SMS_CODE = "/user/checksmscode";
	/** 检查邮箱验证码 */
	public static final String OPT_CHECK_EMAIL_CODE = "/user/checkemailcode";
	/** 退出登陆 */
	public static final String OPT_USER_LOGIN = "/user/logout";
	/** 发送服务器邮箱邮件 */
	public static final String OPT_SEND_EMAIL_CODE = "/user/sendemailcode";
	/** 发送服务器短信 */
	public static final String OPT_SEND_SMS_CODE = "/user/sendsmscode";
	/** 检查更新 */
	public static final String CHECK_UPDATE = "/activities/activities";
	
	/** 单词组列表 */
	public static final String WORD_GROUP = "/word/group";
	/** 备选单词组列表 */
	public static final String WORD_CADIDATE = "/word/candidate";
	/** 设置正在学习列表 */
	public static final String WORD_STUDYING = "/word/studying";
	/** 学到详情  */
	public static final String WORD_GROUPSTATE = "/word/groupstate";
	/** 下个阶段清单列表  */
	public static final String WORD_NEWS = "/word/news";
	/** 开启新阶段的单词之旅  */
	public static final String WORD_AGENDA = "/word/agenda";
	/**  删除全局单词课程 */
	public static final String WORD_AGENDA_GLOBAL = "/word/agenda/global";
	/**  手机应用首页单词部分 */
	public static final String WORD_HOMEPAGE = "/word/homepage";
}
