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
}
