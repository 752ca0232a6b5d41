/*
 * A Gson TypeToken for Map<String, Object>, so Gson can read JSON into a map of objects keyed by
 * string; it keeps a reference to its EZPushReceiver.
 */
package com.velvora.ielts.receiver;

import java.util.Map;

final class PushMapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, Object>> {
    final EZPushReceiver receiver;

    PushMapTypeToken(EZPushReceiver receiver) {
        super();
        this.receiver = receiver;
    }
}
