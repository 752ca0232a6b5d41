// Stand-in for Tencent IM (TIM, com.tencent), a vendor SDK no registry serves: the result of a call
// such as login.
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
