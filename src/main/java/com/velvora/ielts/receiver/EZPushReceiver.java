/*
 * Launches a screen from a push message: the extras' "payload" bytes are read as UTF-8 JSON into a
 * map whose "uri", "page" and "value" strings go to PushIntentFactory.buildIntent. A missing
 * payload is ignored, and any failure while parsing or starting is only logged.
 */
package com.velvora.ielts.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.velvora.ielts.util.DebugLog;

import java.util.Map;

/**
 * 个推透传消息接收：payload为JSON {"uri","page","value"}，交给PushIntentFactory打开对应界面
 */
public class EZPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        byte[] payload = bundle == null ? null : bundle.getByteArray("payload");
        if (payload == null) {
            return;
        }
        try {
            Map<String, Object> data = new Gson().fromJson(new String(payload, "UTF-8"),
                    new PushMapTypeToken(this).getType());
            Intent target = PushIntentFactory.buildIntent(context, (String) data.get("uri"),
                    (String) data.get("page"), (String) data.get("value"));
            // The receiver's context is not an activity, so starting one from it needs a new task.
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(target);
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }
}
