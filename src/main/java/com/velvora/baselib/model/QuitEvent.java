/*
 * Event with one public flag that receivers read directly.
 */
package com.velvora.baselib.model;

/**
 * 退出事件：isQuit为true时表示需要退出
 */
public class QuitEvent {

	public boolean isQuit;

	public QuitEvent(boolean isQuit) {
		this.isQuit = isQuit;
	}
}
