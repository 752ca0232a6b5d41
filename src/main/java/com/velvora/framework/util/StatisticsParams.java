/*
 * Builds string maps of statistics event parameters, either from positional values or from
 * parallel key and value lists.
 */
package com.velvora.framework.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 统计事件的参数
 */
public class StatisticsParams {
    private static final String[] LESSON_KEYS = {"lesson_id", "value", "page_code"};

    /**
     * 课堂事件的参数按位置给出：课时id、值、页面
     */
    public static Map<String, String> build(String eventCode, String... values) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("event_code", eventCode);
        // Values beyond the three keys are ignored, and missing ones leave their keys absent:
        // build(code, "12") gives only event_code and lesson_id.
        for (int i = 0; i < values.length && i < LESSON_KEYS.length; i++) {
            params.put(LESSON_KEYS[i], values[i]);
        }
        return params;
    }

    public static Map<String, String> of(List<String> keys, List<?> values) {
        Map<String, String> params = new HashMap<String, String>();
        for (int i = 0; i < keys.size() && i < values.size(); i++) {
            // Pairs stop at the shorter list; values become strings through String.valueOf, so
            // null becomes "null".
            params.put(keys.get(i), String.valueOf(values.get(i)));
        }
        return params;
    }
}
