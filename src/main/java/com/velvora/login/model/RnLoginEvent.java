/*
 * Event object holding one public, mutable status int, set by its constructor.
 */
package com.velvora.login.model;

/**
 * 登录状态变化事件（EventBus）：1 登录，0 退出
 */
public class RnLoginEvent {

	public int loginStatus;

	public RnLoginEvent(int loginStatus) {
		this.loginStatus = loginStatus;
	}
}
