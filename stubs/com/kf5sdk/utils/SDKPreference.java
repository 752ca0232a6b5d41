// Stand-in for the KF5 customer-service SDK (com.kf5sdk), which no registry serves: nothing connects,
// so no one is ever signed in to the chat.
package com.kf5sdk.utils;

import android.content.Context;

public final class SDKPreference {

    private SDKPreference() {
    }

    /** Always false: there is no KF5 service to sign in to. */
    public static boolean isLoginSuccess(Context context) {
        return false;
    }
}
