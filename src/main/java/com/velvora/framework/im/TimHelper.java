/*
 * Thin static wrapper that logs into the Tencent IM manager. The outcome is delivered to the
 * supplied TIMCallBack.
 */
package com.velvora.framework.im;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

/**
 * 腾讯云通信登录
 */
public class TimHelper {

    public static void login(String identifier, String userSig, TIMCallBack callBack) {
        TIMManager.getInstance().login(identifier, userSig, callBack);
    }
}
