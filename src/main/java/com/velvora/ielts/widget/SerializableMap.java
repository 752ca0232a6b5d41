/*
 * Wraps a raw Map so it can go into a Bundle; serializing it succeeds only if every key and value
 * is Serializable.
 */
package com.velvora.ielts.widget;

import java.io.Serializable;
import java.util.Map;

/**
 * 用于在Bundle中传递Map（题组、答案）
 */
public class SerializableMap implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map map;

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }
}
