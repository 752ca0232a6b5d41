package com.velvora.ielts.module_speak;

import com.velvora.ielts.model.OralContent;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<OralContent> readable at runtime through getGenericSuperclass.
 */
final class OralContentTypeToken extends com.a.a.c.a<ArrayList<OralContent>> {
    final OralPracticeActivity activity;

    OralContentTypeToken(OralPracticeActivity oralpracticeactivity)
    {
        super();
        activity = oralpracticeactivity;
    }
}
