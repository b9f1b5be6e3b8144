/*
 * Drives ADHelper under Robolectric and checks which calls reach each SDK class; in this build
 * those classes only log each call as "name [args]" under their own tag. Each test sets the static
 * parameters it needs, calls ADHelper, then compares a tag's log with an exact expected list, so
 * order and count both matter.
 */
package com.obmemex.sdklibrary.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.obmemex.sdklibrary.entity.pay.PayInfo;
import com.obmemex.sdklibrary.entity.role.SubmitRoleData;
import com.obmemex.sdklibrary.param.GameParams;
import com.obmemex.sdklibrary.param.SDKParams;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ADHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * reset() clears only the parameter classes, not anything this object keeps between tests.
     */
    private final ADHelper ad = ADHelper.instance();

    /**
     * Sets every public field of SDKParams and GameParams to false or "" by reflection, so each
     * test starts with all SDKs off; a field of any other type would make Field.set throw.
     */
    @Before
    public void reset() throws Exception {
        for (Class<?> c : new Class<?>[]{SDKParams.class, GameParams.class}) {
            for (Field f : c.getFields()) {
                f.set(null, f.getType() == boolean.class ? (Object) false : "");
            }
        }
        // Known channel values, because the expected logs show them, as in "onEventRegister [jrtt,
        // true]".
        SDKParams.JRTT_CHANEL = "jrtt";
        SDKParams.GDT_CHANEL = "gdt";
    }

    /**
     * Robolectric clears ShadowLog between tests, so this holds only the current test's calls, in
     * order.
     */
    private static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.msg);
        }
        return out;
    }

    private static void allOn() {
        SDKParams.JRTT_FLAG = SDKParams.GDT_FLAG = SDKParams.KS_FLAG = SDKParams.BD_FLAG = true;
    }

    @Test
    public void startUp() {
        allOn();
        GameParams.GAME_CHANNEL_ID = "7";
        ad.init(app);
        // AppLog's channel is expected to be JRTT_CHANEL while CHANNEL_PACKAGE is empty and "pkg"
        // once it is set.
        GameParams.CHANNEL_PACKAGE = "pkg";
        ad.init(app);
        assertEquals(Arrays.asList(
                "init [appId=, channel=jrtt, uriConfig=0, enablePlay=true, abEnable=true, autoStart=true]",
                "setOaidObserver [true]", "setHeaderInfo [{package_name=, channel_id=7}]",
                "init [appId=, channel=pkg, uriConfig=0, enablePlay=true, abEnable=true, autoStart=true]",
                "setOaidObserver [true]", "setHeaderInfo [{package_name=, channel_id=7}]"), logs("AppLog"));

        SDKParams.GDT_USER_ID = "u";
        SDKParams.KS_APP_ID = "ks";
        SDKParams.BD_APP_ID = "123";
        ad.onCreate(app);
        // Turbo's init is expected to show oaid=null while SDK_OAID is empty, and both inits come
        // after both onAppActive entries.
        SDKParams.SDK_OAID = "oaid";
        ad.onCreate(app);
        assertEquals("init [u, , gdt]", logs("GDTAction").get(0));
        assertEquals(Arrays.asList("onAppActive []", "onAppActive []",
                "init [appId=ks, appName=, enableDebug=false, oaid=null]",
                "init [appId=ks, appName=, enableDebug=false, oaid=oaid]"), logs("TurboAgent"));
        assertEquals("init [123, ]", logs("BaiduAction").get(1));
    }

    @Test
    public void lifecycle() {
        allOn();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ad.onResume(activity);
        ad.onPaused(activity);
        assertEquals(Arrays.asList("onResume [" + activity + "]", "onPause [" + activity + "]"), logs("AppLog"));
        // One START_APP action is expected for the resume and pause pair.
        assertEquals(Arrays.asList("logAction [START_APP]"), logs("GDTAction"));
        assertEquals(Arrays.asList("onPageResume [" + activity + "]", "onPagePause [" + activity + "]"), logs("TurboAgent"));
    }

    @Test
    public void register() {
        allOn();
        ad.init(app);
        ad.register("phone", "r1");
        // One register call is expected to leave HAS_REGISTER_FLAG false; the second sets it.
        assertFalse(SDKParams.HAS_REGISTER_FLAG);
        // JRTT and GDT receive their channel as the method, not "phone".
        assertEquals(Arrays.asList("onEventRegister [jrtt, true]"), logs("GameReportHelper"));
        assertTrue(logs("AppLog").contains("setUserUniqueID [r1]"));
        assertEquals(Arrays.asList("onRegister [gdt, true]"), logs("ActionUtils"));
        assertTrue(logs("TurboAgent").contains("onRegister []"));
        assertEquals("logAction [REGISTER]", logs("BaiduAction").get(0));

        ad.register("phone", "r1");
        assertTrue(SDKParams.HAS_REGISTER_FLAG);
    }

    @Test
    public void login() {
        // The first login is expected to also report a register once to JRTT and GDT.
        SDKParams.JRTT_FLAG = SDKParams.GDT_FLAG = SDKParams.FIRST_INSTALL_FLAG = true;
        ad.init(app);
        ad.login("login", "r1");
        ad.login("qq", "r1");
        assertEquals(Arrays.asList("onEventRegister [jrtt, true]", "onEventLogin [jrtt, true]",
                "onEventLogin [jrtt, true]"), logs("GameReportHelper"));
        // GDT gets its channel for the "login" method but "qq" as given; JRTT always gets its
        // channel.
        assertEquals(Arrays.asList("onRegister [gdt, true]", "onLogin [gdt, true]", "onLogin [qq, true]"),
                logs("ActionUtils"));
    }

    @Test
    public void roles() {
        SDKParams.GDT_FLAG = SDKParams.KS_FLAG = true;
        SubmitRoleData role = new SubmitRoleData();
        role.setRole_name("hero");
        role.setRole_level("12");
        ad.onCreateRole(role);
        ad.onUpdateLevel(role);
        // The level "12" is expected to arrive as the int 12.
        assertEquals(Arrays.asList("onCreateRole [hero]", "onUpdateLevel [12]"), logs("ActionUtils"));
        assertEquals(Arrays.asList("onGameCreateRole [hero]", "onGameUpgradeRole [12]"), logs("TurboAgent"));
    }

    @Test
    public void logoutAndOrder() {
        allOn();
        ad.logout();
        ad.createOrder(new PayInfo(), "o1");
        assertEquals(Arrays.asList("setUserUniqueID [null]"), logs("AppLog"));
        // Checkout is expected with fixed content values whatever the order id.
        assertEquals(Arrays.asList("onCheckout [游戏币, 元宝, 1, 1, false, 钻石, CNY, true]"), logs("ActionUtils"));
    }

    @Test
    public void pay() {
        allOn();
        ad.pay("6.5", "650", "o1");
        SDKParams.PAY_TEST = true;
        ad.pay("6.5", "650", "o1");
        // 6.5 reaches JRTT and Turbo as 6 either way; under PAY_TEST GDT's value drops from 650 to
        // 6 and Baidu's purchase_money from 650 to 600.
        assertEquals(Arrays.asList("onEventPurchase [游戏币, 元宝, 1, 1, jrtt, ¥, true, 6]",
                "onEventPurchase [游戏币, 元宝, 1, 1, jrtt, ¥, true, 6]"), logs("GameReportHelper"));
        assertEquals(Arrays.asList("onPurchase [游戏币, 元宝, 1, 1, gdt, CNY, 650, true]",
                "onPurchase [游戏币, 元宝, 1, 1, gdt, CNY, 6, true]"), logs("ActionUtils"));
        assertEquals(Arrays.asList("onPay [6]", "onPay [6]"), logs("TurboAgent"));
        assertEquals(Arrays.asList("logAction [PURCHASE, {\"purchase_money\":650}]",
                "logAction [PURCHASE, {\"purchase_money\":600}]"), logs("BaiduAction"));

        SDKParams.PAY_TEST = false;
        SDKParams.PAY_RANDOM = true;
        SDKParams.RANDOM_ID = "g1";
        SDKParams.RANDOM_NUM = "10";
        ad.pay("6.5", "650", "o1");
        GameParams.GAME_ID = "g1";
        ad.pay("10", "1000", "o1");
        // Only the JRTT count is checked: four means both PAY_RANDOM payments were reported once.
        assertEquals(4, logs("GameReportHelper").size());
    }

    @Test
    public void flagsOff() {
        ad.init(app);
        ad.onCreate(app);
        ad.onResume(app);
        ad.onPaused(app);
        ad.onDestroy(app);
        ad.register("phone", "r1");
        ad.login("login", "r1");
        ad.onCreateRole(new SubmitRoleData());
        ad.onUpdateLevel(new SubmitRoleData());
        ad.logout();
        ad.createOrder(new PayInfo(), "o1");
        ad.pay("6.5", "650", "o1");
        // Every SDK tag must stay empty with all flags off; HTLog is not checked.
        for (String tag : new String[]{"AppLog", "GameReportHelper", "GDTAction", "ActionUtils", "TurboAgent", "BaiduAction"}) {
            assertEquals(tag, 0, logs(tag).size());
        }
    }
}
