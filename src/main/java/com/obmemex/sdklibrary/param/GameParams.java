/*
 * Process-wide game identifiers, all empty strings until the game assigns them, with no checks.
 */
package com.obmemex.sdklibrary.param;

/**
 * 描述: 游戏参数，游戏在调用 ADHelper 之前设置
 */
public class GameParams {
    public static String CHANNEL_PACKAGE = "";
    public static String GAME_CHANNEL_ID = "";
    public static String GAME_PACKAGE_NAME = "";
    public static String GAME_ID = "";
}
