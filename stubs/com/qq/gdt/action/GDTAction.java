// Stand-in for the Tencent GDT action SDK: logs each call it gets and sends nothing.
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

public class GDTAction {
    public static void init(Context context, String userActionSetId, String appSecretKey, String channel) {
        Log.i("GDTAction", "init [" + userActionSetId + ", " + appSecretKey + ", " + channel + "]");
    }

    public static void logAction(String action) {
        Log.i("GDTAction", "logAction [" + action + "]");
    }
}
