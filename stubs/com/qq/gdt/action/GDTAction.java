// Stand-in for the Tencent GDT action SDK: logs each call it gets and sends nothing.
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class GDTAction {
    private static void log(String call, Object... args) {
        Log.i("GDTAction", call + " " + Arrays.toString(args));
    }

    public static void init(Context context, String userActionSetId, String appSecretKey, String channel) {
        log("init", userActionSetId, appSecretKey, channel);
    }

    public static void logAction(String action) { log("logAction", action); }
}
