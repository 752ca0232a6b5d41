// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), which no registry serves: no payment is
// ever made; every order comes back unpaid (resultStatus 6001, the user left the cashier).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The answer every payV2 gives: "6001" (unpaid). */
    private static final String RESULT_STATUS = "6001";

    public PayTask(Activity activity) {
    }

    /** Runs off the main thread in the real SDK; returns resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", RESULT_STATUS);
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
