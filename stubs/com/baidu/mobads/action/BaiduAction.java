// Stand-in for the Baidu action SDK: logs each call it gets and sends nothing.
package com.baidu.mobads.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.Arrays;

public class BaiduAction {
    private static void log(String call, Object... args) {
        Log.i("BaiduAction", call + " " + Arrays.toString(args));
    }

    public static void setPrintLog(boolean printLog) { log("setPrintLog", printLog); }

    public static void init(Context context, long appId, String appKey) { log("init", appId, appKey); }

    public static void setActivateInterval(Context context, int days) { log("setActivateInterval", days); }

    public static void setPrivacyStatus(int status) { log("setPrivacyStatus", status); }

    public static void logAction(String action) { log("logAction", action); }

    public static void logAction(String action, JSONObject params) { log("logAction", action, params); }
}
