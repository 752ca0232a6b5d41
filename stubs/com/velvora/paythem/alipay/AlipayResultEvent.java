// Stand-in for the app's payment module (com.velvora.paythem), which is not in the tree: the event
// that tells the paying page how an Alipay payment ended (1 paid, 2 being processed, 0 not paid).
package com.velvora.paythem.alipay;

public class AlipayResultEvent {
    private final int resultCode;

    public AlipayResultEvent(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
