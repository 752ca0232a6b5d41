package com.velvora.framework.config;

/**
 * 直播课堂的 websocket 地址（SockJS 形式：地址 + 服务器号 + 会话号 + /websocket）
 */
public final class AppConfig {
    public static final String WEBSOCKET_URL = UrlConfig.COURSE_BASE_URL.replace("http://", "ws://") + "/live/";
}
