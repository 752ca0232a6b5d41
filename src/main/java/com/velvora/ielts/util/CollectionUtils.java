package com.velvora.ielts.util;

import java.util.List;

/**
 * 集合类工具类
 */
@SuppressWarnings("rawtypes")
public class CollectionUtils {

    /**
     * 判断集合是否为空
     *
     * @param collection 集合对象
     * @return true:空;false:不空
     */
    public static boolean isEmpty(List collection) {
        // Null and empty lists both count as empty.
        return (collection == null) || collection.isEmpty();
    }

}
