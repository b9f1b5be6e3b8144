/*
 * Runs the whole game-side sequence once under Robolectric: it fills every parameter with demo
 * values, enables all four SDKs, then calls ADHelper in the order a game would, from init and
 * onCreate through login, role events, order, payment and logout. Nothing is asserted; the printed
 * SDK calls are the result.
 */
package com.obmemex.sdklibrary;

import android.app.Activity;
import android.app.Application;

import com.obmemex.sdklibrary.entity.pay.PayInfo;
import com.obmemex.sdklibrary.entity.role.SubmitRoleData;
import com.obmemex.sdklibrary.param.GameParams;
import com.obmemex.sdklibrary.param.SDKParams;
import com.obmemex.sdklibrary.platform.ADHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * 描述: 示例，游戏一侧对 ADHelper 的调用，在 Robolectric 下运行并打印日志：mvn -B test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void run() {
        // Without this, Robolectric keeps log output only in memory.
        ShadowLog.stream = System.out;
        SDKParams.JRTT_FLAG = SDKParams.GDT_FLAG = SDKParams.KS_FLAG = SDKParams.BD_FLAG = true;
        // With this flag on, the first login also reports a register, as ADHelperTest.login
        // expects.
        SDKParams.FIRST_INSTALL_FLAG = true;
        SDKParams.JRTT_APP_ID = "100001";
        SDKParams.JRTT_CHANEL = "jrtt_demo";
        SDKParams.GDT_USER_ID = "200002";
        SDKParams.GDT_APP_KEY = "gdt_key";
        SDKParams.GDT_CHANEL = "gdt_demo";
        SDKParams.KS_APP_ID = "300003";
        SDKParams.KS_APP_NAME = "Demo Game";
        SDKParams.SDK_OAID = "demo-oaid";
        // Digits, since BaiduAction.init takes the app id as a long.
        SDKParams.BD_APP_ID = "400004";
        SDKParams.BD_APP_KEY = "bd_key";
        GameParams.GAME_ID = "1";
        GameParams.GAME_CHANNEL_ID = "10";
        GameParams.GAME_PACKAGE_NAME = "com.example.demogame";

        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ADHelper ad = ADHelper.instance();
        ad.init(app);
        ad.onCreate(app);
        ad.onResume(activity);
        ad.onPaused(activity);

        ad.login("login", "role_1");
        SubmitRoleData role = new SubmitRoleData();
        role.setRole_name("Hero");
        role.setRole_level("5");
        ad.onCreateRole(role);
        ad.onUpdateLevel(role);
        ad.createOrder(new PayInfo(), "order_1");
        // Per ADHelperTest.pay, the price 6.5 is reported as 6 to JRTT and Turbo, and 650 goes to
        // GDT and Baidu.
        ad.pay("6.5", "650", "order_1");
        ad.logout();
    }
}
