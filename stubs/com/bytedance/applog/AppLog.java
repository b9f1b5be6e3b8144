// Stand-in for the ByteDance AppLog SDK: logs each call it gets and sends nothing.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;

public class AppLog {
    private static void log(String call, Object... args) {
        Log.i("AppLog", call + " " + Arrays.toString(args));
    }

    public static void init(Context context, InitConfig config) { log("init", config); }

    public static void onResume(Context context) { log("onResume", context); }

    public static void onPause(Context context) { log("onPause", context); }

    public static void setHeaderInfo(HashMap<String, Object> headerInfo) { log("setHeaderInfo", headerInfo); }

    public static void setUserUniqueID(String id) { log("setUserUniqueID", id); }

    /**
     * Never calls the observer, unlike the real SDK, which passes it the loaded OAID.
     */
    public static void setOaidObserver(IOaidObserver observer) { log("setOaidObserver", observer != null); }
}
