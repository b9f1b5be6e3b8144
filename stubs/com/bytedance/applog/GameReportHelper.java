// Stand-in for the ByteDance AppLog SDK's game events: logs each call it gets and sends nothing.
package com.bytedance.applog;

import android.util.Log;

import java.util.Arrays;

public class GameReportHelper {
    private static void log(String call, Object... args) {
        Log.i("GameReportHelper", call + " " + Arrays.toString(args));
    }

    public static void onEventRegister(String method, boolean isSuccess) { log("onEventRegister", method, isSuccess); }

    public static void onEventLogin(String method, boolean isSuccess) { log("onEventLogin", method, isSuccess); }

    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                       String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
        log("onEventPurchase", contentType, contentName, contentId, contentNumber, paymentChannel, currency, isSuccess, currencyAmount);
    }
}
