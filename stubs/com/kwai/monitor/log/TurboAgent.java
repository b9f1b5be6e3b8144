// Stand-in for the Kuaishou Turbo SDK: logs each call it gets and sends nothing.
package com.kwai.monitor.log;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class TurboAgent {
    private static void log(String call, Object... args) {
        Log.i("TurboAgent", call + " " + Arrays.toString(args));
    }

    public static void init(TurboConfig config) { log("init", config); }

    public static void onAppActive() { log("onAppActive"); }

    public static void onPageResume(Activity activity) { log("onPageResume", activity); }

    public static void onPagePause(Activity activity) { log("onPagePause", activity); }

    public static void onRegister() { log("onRegister"); }

    public static void onGameCreateRole(String roleName) { log("onGameCreateRole", roleName); }

    public static void onGameUpgradeRole(int level) { log("onGameUpgradeRole", level); }

    public static void onPay(int money) { log("onPay", money); }
}
