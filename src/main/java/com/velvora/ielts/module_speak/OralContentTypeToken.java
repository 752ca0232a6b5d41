/*
 * Subclassing Gson's TypeToken captures the full generic type ArrayList<OralContent>, so Gson can
 * turn a JSON array into that list type.
 */
package com.velvora.ielts.module_speak;

import com.google.gson.reflect.TypeToken;
import com.velvora.ielts.model.OralContent;

import java.util.ArrayList;

final class OralContentTypeToken extends TypeToken<ArrayList<OralContent>> {
    final OralPracticeActivity activity;

    OralContentTypeToken(OralPracticeActivity activity)
    {
        super();
        this.activity = activity;
    }
}
