/*
 * Stores and reads values in one private preference file, choosing boolean or string storage from
 * the runtime type of the value or default. Anything not Boolean, numbers included, is kept as its
 * text, so callers get strings back and must parse them.
 */
package com.obmemex.sdklibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述: SharedPreferences 工具类，按传入值的类型存取
 */
public class SharedPreferenceUtil {
    private static final String FILE_NAME = "obmemex_sdk";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void savePreference(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // A null value takes this branch and is stored as the text "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object getPreference(Context context, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp(context).getBoolean(key, (Boolean) defaultValue);
        }
        // A Boolean default on a key that holds a string makes getBoolean throw
        // ClassCastException; a null default stays null.
        return sp(context).getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }
}
