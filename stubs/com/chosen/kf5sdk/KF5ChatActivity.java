// Stand-in for the KF5 customer-service SDK (com.chosen.kf5sdk), which no registry serves: the chat
// screen; nothing connects, so it closes at once.
package com.chosen.kf5sdk;

import android.app.Activity;
import android.os.Bundle;

public class KF5ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
