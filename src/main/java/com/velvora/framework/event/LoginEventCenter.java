/*
 * Singleton whose logout removes every session listener from ChatEventCenter, so incoming messages
 * reach no session until new listeners register.
 */
package com.velvora.framework.event;

/**
 * 聊天账号登出：之后不再收到任何会话消息
 */
public class LoginEventCenter {
    private static final LoginEventCenter instance = new LoginEventCenter();

    public static LoginEventCenter getInstance() {
        return instance;
    }

    public void logout() {
        ChatEventCenter.getInstance().clear();
    }
}
