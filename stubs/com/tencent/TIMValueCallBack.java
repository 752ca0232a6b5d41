// Stand-in for Tencent IM (TIM, com.tencent), a vendor SDK no registry serves: the result of a call
// that gives a value, such as sending a message.
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T value);
}
