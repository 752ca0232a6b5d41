/*
 * Wraps the SharedPreferences file "sava_data" behind a lazily created singleton. getInstance must
 * run once before the static putString or getString, because both use statics that only the
 * constructor sets.
 */
package com.velvora.community.helper;

import android.content.Context;
import android.content.SharedPreferences;

public final class DataStore {

    private static  SharedPreferences preferences;
    private static   SharedPreferences.Editor editor;
    private static DataStore instance;
    private DataStore(Context context){
        preferences = context.getSharedPreferences("sava_data", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
    /**
     * The first Context passed wins, and later calls ignore their argument. A missing key makes
     * getString return the empty string.
     */
    public static DataStore getInstance(Context context){
        if (instance==null){
            instance = new DataStore(context);
        }
        return instance;
    }
    public  static void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }
    public static String getString(String key){
        System.out.println("--------+"+preferences.getString(key, ""));
        return preferences.getString(key, "");
    }
}
