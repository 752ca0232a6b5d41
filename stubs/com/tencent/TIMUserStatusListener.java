// Stand-in for Tencent IM (TIM, com.tencent), a vendor SDK no registry serves: told when the user
// is signed out by the service; the stand-in never calls it.
package com.tencent;

public interface TIMUserStatusListener {

    void onForceOffline();
}
