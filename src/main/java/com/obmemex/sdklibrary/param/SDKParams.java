/*
 * Process-wide mutable settings with no synchronisation: the four platform flags switch each SDK's
 * reporting on, and the strings carry its keys, channels and ids, all false or empty by default.
 * ADHelperTest resets every public field here by reflection, so a new field must be boolean or
 * String.
 */
package com.obmemex.sdklibrary.param;

/**
 * 描述: SDK 参数，游戏在调用 ADHelper 之前设置
 */
public class SDKParams {
    public static boolean JRTT_FLAG = false;
    public static boolean GDT_FLAG = false;
    public static boolean KS_FLAG = false;
    public static boolean BD_FLAG = false;
    public static boolean PAY_TEST = false;
    public static boolean PAY_RANDOM = false;
    public static boolean FIRST_INSTALL_FLAG = false;
    public static boolean HAS_REGISTER_FLAG = false;

    public static String GDT_USER_ID = "";
    public static String GDT_APP_KEY = "";
    public static String GDT_CHANEL = "";
    public static String SDK_OAID = "";
    public static String KS_APP_ID = "";
    public static String KS_APP_NAME = "";
    public static String BD_APP_ID = "";
    public static String BD_APP_KEY = "";
    public static String JRTT_APP_ID = "";
    public static String JRTT_CHANEL = "";
    public static String RANDOM_ID = "";
    public static String RANDOM_NUM = "";
}
