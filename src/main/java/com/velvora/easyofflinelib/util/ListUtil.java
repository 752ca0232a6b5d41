/*
 * Null-safe emptiness check in which a null list counts as empty.
 */
package com.velvora.easyofflinelib.util;

import java.util.List;

public final class ListUtil {

    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

}
