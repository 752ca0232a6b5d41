// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), a vendor's closed SDK: no speech is made;
// the synthesizer reports its start-up here.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
