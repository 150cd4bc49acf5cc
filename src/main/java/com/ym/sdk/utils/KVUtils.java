/*
 * Opens a private SharedPreferences file by name through the application that YMSDK.init stored,
 * so YMSDK.init must run first. Each getSp call makes a new wrapper; saves use apply, which writes
 * in the background and reports no failure.
 */
package com.ym.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ym.sdk.YMSDK;

/**
 * Named SharedPreferences of the app.
 */
public class KVUtils {

    private final SharedPreferences sp;

    private KVUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static KVUtils getSp(String name) {
        return new KVUtils(YMSDK.mainappref.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void saveString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void saveBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
