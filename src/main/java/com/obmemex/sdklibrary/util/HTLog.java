/*
 * Sends error and info messages to android.util.Log under the single fixed tag HTLog.
 */
package com.obmemex.sdklibrary.util;

import android.util.Log;

/**
 * 描述: 日志工具类
 */
public class HTLog {
    public static final String TAG = "HTLog";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
