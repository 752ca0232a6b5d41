/*
 * Process-wide holder for the current user's IM account id and signature. It keeps one eagerly
 * created instance whose fields are null until they are set.
 */
package com.velvora.framework.model;

/**
 * 当前用户的云通信账号和签名，由课时信息给出
 */
public class TUserInfo {
    /**
     * Created once when the class loads. getInstance always returns this same object, with no
     * locking.
     */
    private static final TUserInfo instance = new TUserInfo();
    private String id;
    private String userSig;

    public static TUserInfo getInstance() {
        return instance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
