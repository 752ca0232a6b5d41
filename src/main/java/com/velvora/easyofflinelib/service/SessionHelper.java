/*
 * A singleton created when the class loads. The private constructor prevents any other instance
 * from being made.
 */
package com.velvora.easyofflinelib.service;

/**
 * 上传会话：ConnectionService 的所有启动共用的一个实例
 */
final class SessionHelper {
	private static final SessionHelper instance = new SessionHelper();

	private SessionHelper() {
	}

	static SessionHelper getInstance() {
		return instance;
	}
}
