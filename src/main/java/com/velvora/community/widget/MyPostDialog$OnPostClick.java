package com.velvora.community.widget;

/**
 * 回调接口
 */
public interface MyPostDialog$OnPostClick {
    /**
     * 分享
     *
     * @param name 微信，QQ等
     */
    void share(String name);
}
