// Stand-in for Tencent IM (TIM, com.tencent), a vendor SDK no registry serves: nothing connects,
// so the status listener is kept but never called.
package com.tencent;

public final class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    private TIMUserStatusListener userStatusListener;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** null removes it. */
    public void setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
    }

    /** Sign-in to the IM service: nothing connects, so the callback always hears an error. */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        callBack.onError(6208, "no IM service");
    }
}
