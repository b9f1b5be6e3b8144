// Stand-in for the Tencent GDT action SDK's event helpers: logs each call it gets and sends nothing.
package com.qq.gdt.action;

import android.util.Log;

import java.util.Arrays;

public class ActionUtils {
    private static void log(String call, Object... args) {
        Log.i("ActionUtils", call + " " + Arrays.toString(args));
    }

    public static void onRegister(String method, boolean isSuccess) { log("onRegister", method, isSuccess); }

    public static void onLogin(String method, boolean isSuccess) { log("onLogin", method, isSuccess); }

    public static void onCreateRole(String roleName) { log("onCreateRole", roleName); }

    public static void onUpdateLevel(int level) { log("onUpdateLevel", level); }

    public static void onCheckout(String type, String name, String id, int num, boolean isVirtualCurrency,
                                  String virtualCurrencyType, String realCurrencyType, boolean isSuccess) {
        log("onCheckout", type, name, id, num, isVirtualCurrency, virtualCurrencyType, realCurrencyType, isSuccess);
    }

    public static void onPurchase(String type, String name, String id, int num, String channel,
                                  String currency, int value, boolean isSuccess) {
        log("onPurchase", type, name, id, num, channel, currency, value, isSuccess);
    }
}
