/*
 * Singleton that forwards app lifecycle, account, role and payment events to up to four
 * attribution SDKs (AppLog, GDTAction/ActionUtils, TurboAgent, BaiduAction), each gated by its own
 * static flag in SDKParams. onCreate sets up the GDT, Turbo and Baidu SDKs, and init sets up
 * AppLog and then marks Turbo as active. The only instance state is mContext, which onCreate or
 * init must set before register or login use it for SharedPreferences. A first-install login
 * triggers register, so the registration event is reported exactly once per stored "HAS_REGISTER"
 * flag.
 */
package com.obmemex.sdklibrary.platform;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.action.BaiduAction;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.kwai.monitor.log.OAIDProxy;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;
import com.obmemex.sdklibrary.entity.pay.PayInfo;
import com.obmemex.sdklibrary.entity.role.SubmitRoleData;
import com.obmemex.sdklibrary.param.GameParams;
import com.obmemex.sdklibrary.param.SDKParams;
import com.obmemex.sdklibrary.util.HTLog;
import com.obmemex.sdklibrary.util.SharedPreferenceUtil;
import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.GDTAction;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 广告管理类
 */
public class ADHelper {
    /**
     * volatile is needed for the double-checked locking in instance() so that other threads never
     * see a partly built object.
     */
    private static volatile ADHelper mAD = null;
    public static ADHelper instance() {
        if (mAD == null) {
            synchronized (ADHelper.class) {
                if (mAD == null) {
                    mAD = new ADHelper();
                }
            }
        }
        return mAD;
    }

    /**
     * Holds the context for SharedPreferenceUtil in register and login; it is null until onCreate
     * or init runs.
     */
    private Context mContext;

    public void onCreate(Context context) {
        mContext = context;
        // Logs the four flags so that the log shows which SDK branches below will run.
        HTLog.e("JRTT_FLAG == " + SDKParams.JRTT_FLAG);
        HTLog.e("GDT_FLAG == " + SDKParams.GDT_FLAG);
        HTLog.e("KS_FLAG == " + SDKParams.KS_FLAG);
        HTLog.e("BD_FLAG == " + SDKParams.BD_FLAG);
        if(SDKParams.JRTT_FLAG){ }
        if(SDKParams.GDT_FLAG) {
            GDTAction.init(context, SDKParams.GDT_USER_ID, SDKParams.GDT_APP_KEY, SDKParams.GDT_CHANEL);
            HTLog.i("高达初始化GDTAction");
        }
        if(SDKParams.KS_FLAG) {
            // A non-empty SDK_OAID is given to Turbo through an OAIDProxy; otherwise Turbo is
            // built without one. In both cases debug mode follows PAY_TEST.
            if(!TextUtils.isEmpty(SDKParams.SDK_OAID)){
                TurboConfig config = TurboConfig.TurboConfigBuilder.create(context)
                        .setAppId(SDKParams.KS_APP_ID)
                        .setAppName(SDKParams.KS_APP_NAME).setOAIDProxy(new OAIDProxy() {
                            @Override
                            public String getOAID() {
                                return SDKParams.SDK_OAID;
                            }
                        })
                        .setEnableDebug(SDKParams.PAY_TEST)
                        .build();
                TurboAgent.init(config);
            } else {
                TurboConfig config = TurboConfig.TurboConfigBuilder.create(context)
                        .setAppId(SDKParams.KS_APP_ID)
                        .setAppName(SDKParams.KS_APP_NAME)
                        .setEnableDebug(SDKParams.PAY_TEST)
                        .build();
                TurboAgent.init(config);
                HTLog.e("TurboLog, 初始化 KS_APP_ID == " + SDKParams.KS_APP_ID);
                HTLog.e("TurboLog, 初始化 KS_APP_NAME == " + SDKParams.KS_APP_NAME);
            }
        }
        if(SDKParams.BD_FLAG) {
            BaiduAction.setPrintLog(true);
            HTLog.e("BD_APP_ID == " + SDKParams.BD_APP_ID);
            // Long.valueOf throws NumberFormatException if BD_APP_ID is not numeric, and nothing
            // here catches it.
            BaiduAction.init(context, Long.valueOf(SDKParams.BD_APP_ID), SDKParams.BD_APP_KEY);
            BaiduAction.setActivateInterval(context, 7);
            BaiduAction.setPrivacyStatus(1);
        }
    }

    public void onResume(Context context) {
        if(SDKParams.JRTT_FLAG){ AppLog.onResume(context);}
        if(SDKParams.GDT_FLAG) { GDTAction.logAction("START_APP"); }
        // With KS_FLAG set, the context must be an Activity, or the cast throws
        // ClassCastException; onPaused has the same requirement.
        if(SDKParams.KS_FLAG) { TurboAgent.onPageResume((Activity) context); }
    }

    public void onPaused(Context context) {
        if(SDKParams.JRTT_FLAG) { AppLog.onPause(context); }
        if(SDKParams.GDT_FLAG) {}
        if(SDKParams.KS_FLAG) { TurboAgent.onPagePause((Activity) context); }
    }

    public void onDestroy(Context context) {
        if(SDKParams.JRTT_FLAG) { }
        if(SDKParams.GDT_FLAG) { }
        if(SDKParams.KS_FLAG) { }
    }

    public void init(Context context) {
        mContext = context;
        if(SDKParams.JRTT_FLAG){
            try {
                String appId = SDKParams.JRTT_APP_ID;
                // An empty CHANNEL_PACKAGE falls back to JRTT_CHANEL; register, login and pay pick
                // the AppLog channel the same way.
                String channel = GameParams.CHANNEL_PACKAGE.equals("") ? SDKParams.JRTT_CHANEL : GameParams.CHANNEL_PACKAGE;
                InitConfig config = new InitConfig(appId, channel);
                config.setUriConfig(0);                   //设置log上报地址
                config.setEnablePlay(true);               //是否采集游戏分类相关信息
                config.setAbEnable(true);                  //AB测试相关接口开关
                config.setAutoStart(true);                 // 设置是否开启数据上报
                // setOAID runs only after AppLog.init, so the observer is registered on an
                // initialised AppLog.
                AppLog.init(mContext, config);
                setOAID();
                HashMap<String,Object> headerParams = new HashMap<>();
                headerParams.put("channel_id", GameParams.GAME_CHANNEL_ID);
                headerParams.put("package_name", GameParams.GAME_PACKAGE_NAME);
                AppLog.setHeaderInfo(headerParams);
                HTLog.e("Applog 初始化");
            }catch (Exception e) {
                HTLog.e("Applog 初始化失败：" + e.getMessage());
            }
        }
        if(SDKParams.GDT_FLAG) {}
        if(SDKParams.KS_FLAG) { TurboAgent.onAppActive(); }
    }


    /******************************************************************/

    public void register(String method, String role_id) {
        if(SDKParams.JRTT_FLAG || SDKParams.GDT_FLAG || SDKParams.KS_FLAG) {
            // Reloads the stored flag into the shared static and saves true if it was missing. The
            // events below are reported whether or not the flag was already set.
            SDKParams.HAS_REGISTER_FLAG = (boolean) SharedPreferenceUtil.getPreference(mContext, "HAS_REGISTER", false);
            if(!SDKParams.HAS_REGISTER_FLAG) {
                SharedPreferenceUtil.savePreference(mContext, "HAS_REGISTER", true);
            }
        }

        if(SDKParams.JRTT_FLAG) {
            String channel = GameParams.CHANNEL_PACKAGE.equals("") ? SDKParams.JRTT_CHANEL : GameParams.CHANNEL_PACKAGE;
            GameReportHelper.onEventRegister(channel, true);
            HTLog.i("AppLog>>register UserUniqueID = " + role_id);
            AppLog.setUserUniqueID(role_id);
        }
        if(SDKParams.GDT_FLAG) { ActionUtils.onRegister(SDKParams.GDT_CHANEL, true); HTLog.i("GDTAction register"); }
        if(SDKParams.KS_FLAG) { TurboAgent.onRegister(); }
        if(SDKParams.BD_FLAG) {
            BaiduAction.logAction("REGISTER");
        }
    }

    public void login(String method, String role_id) {
        //login调用成功，且hasRegister标识为false，代表:首次注册安装。
        if(SDKParams.JRTT_FLAG || SDKParams.GDT_FLAG) {
            // A login counts as first registration only if FIRST_INSTALL_FLAG is set and no
            // "HAS_REGISTER" value is stored. The flag is saved before register runs, so register
            // then reads true and does not save it again. This check runs only for the AppLog or
            // GDT flags.
            SDKParams.HAS_REGISTER_FLAG = (boolean) SharedPreferenceUtil.getPreference(mContext, "HAS_REGISTER", false);
            if (SDKParams.FIRST_INSTALL_FLAG && !SDKParams.HAS_REGISTER_FLAG) {
                SharedPreferenceUtil.savePreference(mContext, "HAS_REGISTER", true);
                register(method, role_id);
            }
        }

        if(SDKParams.JRTT_FLAG) {
            String channel = GameParams.CHANNEL_PACKAGE.equals("") ? SDKParams.JRTT_CHANEL : GameParams.CHANNEL_PACKAGE;
            GameReportHelper.onEventLogin(channel, true);
            HTLog.i("AppLog>>Login UserUniqueID = " + role_id);
            // The role id becomes AppLog's user id; logout clears it by passing null.
            AppLog.setUserUniqueID(role_id);
        }

        // A method of "login" reports GDT_CHANEL; any other method string is passed through as the
        // channel name.
        if(SDKParams.GDT_FLAG) { ActionUtils.onLogin(method.equals("login") ? SDKParams.GDT_CHANEL : method, true); }
        if(SDKParams.KS_FLAG) {}
        if(SDKParams.BD_FLAG) {
            BaiduAction.logAction("LOGIN");
        }
    }

    public void onCreateRole(SubmitRoleData roleData) {
        if(SDKParams.JRTT_FLAG) {}
        if(SDKParams.GDT_FLAG) { ActionUtils.onCreateRole(roleData.getRole_name()); }
        if(SDKParams.KS_FLAG) { TurboAgent.onGameCreateRole(roleData.getRole_name()); }
    }


    public void onUpdateLevel(SubmitRoleData roleData) {
        if(SDKParams.JRTT_FLAG) {}
        if(SDKParams.GDT_FLAG) {
            // Integer.valueOf throws NumberFormatException for a non-numeric role level, so the
            // GDT and Turbo level events need a numeric string.
            ActionUtils.onUpdateLevel(Integer.valueOf(roleData.getRole_level()));
        }
        if(SDKParams.KS_FLAG) {
            TurboAgent.onGameUpgradeRole(Integer.valueOf(roleData.getRole_level()));
        }
    }


    public void logout() {
        // Only AppLog has a user identity to reset; the other SDK branches do nothing on logout.
        if(SDKParams.JRTT_FLAG) {AppLog.setUserUniqueID(null);}
        if(SDKParams.GDT_FLAG) {}
        if(SDKParams.KS_FLAG) {}
    }

    public void createOrder(PayInfo payInfo, String orderId) {
        if(SDKParams.JRTT_FLAG) {}
        if(SDKParams.GDT_FLAG) {
            // Reports a checkout with fixed item values, whatever payInfo and orderId are passed.
            ActionUtils.onCheckout("游戏币",
                    "元宝", "1", 1, false, "钻石", "CNY",  true);
            HTLog.i("GDTAction checkout");
        }
        if(SDKParams.KS_FLAG) {}
    }

    public void pay(String money, String amount, String orderId) {
        if(SDKParams.JRTT_FLAG) {
            HTLog.i("AppLog>>pay");
            // Integer division turns cents into whole units and truncates, so "1000" gives 10 and
            // "150" gives 1. PAY_TEST then overrides the result with 6.
            int iAmount = Integer.valueOf(amount) / 100;
            String channel = GameParams.CHANNEL_PACKAGE.equals("") ? SDKParams.JRTT_CHANEL : GameParams.CHANNEL_PACKAGE;
            if(SDKParams.PAY_TEST) {
                iAmount = 6;
            }
            // Sampling applies only when PAY_RANDOM is set, GAME_ID equals RANDOM_ID and the
            // amount is below RANDOM_NUM. Every other case always reports the purchase.
            if(SDKParams.PAY_RANDOM) { //充值概率上报
                if(GameParams.GAME_ID.equals(SDKParams.RANDOM_ID)) {
                    if(iAmount < Integer.valueOf(SDKParams.RANDOM_NUM)) {
                        Random random = new Random();    //1-99
                        // nextInt(99)+1 yields 1 to 99, and values from 70 up pass, so about 30 of
                        // 99 small purchases are reported. For example, with RANDOM_NUM at 30, an
                        // amount of 6 is sent only when the draw is 70 or more.
                        int random_num = random.nextInt(99) + 1;
                        if(random_num >= 70){
                            GameReportHelper.onEventPurchase("游戏币", "元宝", "1", 1, channel, "¥", true, iAmount);
                        }
                    } else {
                        GameReportHelper.onEventPurchase("游戏币", "元宝", "1", 1, channel, "¥", true, iAmount);
                    }
                } else {
                    GameReportHelper.onEventPurchase("游戏币", "元宝", "1", 1, channel, "¥", true, iAmount);
                }
            } else {
                GameReportHelper.onEventPurchase("游戏币", "元宝", "1", 1, channel, "¥", true, iAmount);
            }
        }
        if(SDKParams.GDT_FLAG) {
            String channel = SDKParams.GDT_CHANEL;
            // Unlike the AppLog and Turbo branches, GDT receives the raw amount string value
            // without dividing by 100, so "1000" is reported as 1000.
            int iAmount = Integer.valueOf(amount);
            if(SDKParams.PAY_TEST) {
                iAmount = 6;
            }
            ActionUtils.onPurchase("游戏币",
                    "元宝", "1", 1, channel, "CNY", iAmount,  true);
            HTLog.i("GDTAction purchase");
        }
        if(SDKParams.KS_FLAG) {
            // pay 接收的是以分为单位的总金额
            int iAmount = Integer.valueOf(amount) / 100;
            if(SDKParams.PAY_TEST) {
                iAmount = 6;
            }
            TurboAgent.onPay(iAmount);
        }
        if(SDKParams.BD_FLAG) {
            HTLog.e("BD_FLAG == " + amount);
            // Baidu also gets the undivided amount, and its PAY_TEST value of 600 is 100 times the
            // 6 used by the divided branches.
            int pay_amount = Integer.valueOf(amount);
            if(SDKParams.PAY_TEST) {
                pay_amount = 600;
            }
            JSONObject jObject = new JSONObject();
            // put only throws JSONException for non-finite doubles, so with an int value this
            // catch does not trigger in practice, and the event is sent either way.
            try {
                jObject.put("purchase_money", pay_amount);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaiduAction.logAction("PURCHASE", jObject);
        }
    }

    /**
     * Written from the AppLog observer callback thread once the OAID loads; it stays null until
     * then.
     */
    private IOaidObserver.Oaid toutiao_oaid;
    private void setOAID(){
        //字节oaid
        AppLog.setOaidObserver(new IOaidObserver() {
            @Override
            public void onOaidLoaded(Oaid oaid) {
                toutiao_oaid = oaid;
            }
        });
    }
}
