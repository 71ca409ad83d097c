/*
 * Wraps Umeng analytics. init sets up AppContext, configures Umeng when an appId is given,
 * initializes Analytics, writes 0 under a stored key and sends one event. reportError sends errors
 * through MobclickAgent using AppContext, so init must come first. onResume and onPause forward
 * activity lifecycle to Umeng.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

import codec.Decoder;
import common.AppContext;
import common.Prefs;
import analytics.Analytics;

public class UmengHelper {

    private static String TAG = "";

    static {
        TAG = (Decoder.decode(new byte[]{}, ""));
    }

    public static void init(Application app, String appId) {

        boolean isDebug = Prefs.isDebug(app);
        // reportError reads AppContext.getContext(), so this must run before any error is
        // reported.
        AppContext.init(app);

        if (appId != null) {
            String channel = null;
            // Channel is the current locale string, for example "en_US"; each link of the chain is
            // null-checked, and an empty result becomes null.
            if (app.getResources() != null && app.getResources().getConfiguration() != null && app.getResources().getConfiguration().locale != null) {
                channel = app.getResources().getConfiguration().locale.toString();
            }
            if (TextUtils.isEmpty(channel)) channel = null;

            // Only the Umeng setup depends on appId; Analytics.init and the event below run even
            // when it is null.
            UMConfigure.init(app, appId, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
            UMConfigure.setEncryptEnabled(true);
            UMConfigure.setLogEnabled(isDebug);
            MobclickAgent.setScenarioType(app, MobclickAgent.EScenarioType.E_UM_NORMAL);
        }

        Analytics.init(app);

        Prefs.putAndCommitKey(app, (Decoder.decode(new byte[]{}, "")), 0);

        Log.v(TAG, Decoder.decode(new byte[]{}, ""));

        // Anonymous HashMap subclass filled by an instance initializer; two puts give two entries
        // unless both keys decode equal.
        HashMap<String, Object> properties = new HashMap<String, Object>() {
            {
                put(((Decoder.decode(new byte[]{}, ""))), (Decoder.decode(new byte[]{}, "")));
                put(((Decoder.decode(new byte[]{}, ""))), (Decoder.decode(new byte[]{}, "")));
            }
        };
        Analytics.trackEvent((Decoder.decode(new byte[]{}, "")), properties);
    }

    public static void reportError(String error) {
        try {
            // Report each distinct error only once per app version
            int keyCode = (Prefs.getVerCode(AppContext.getContext()) + error).hashCode();
            // Only the last hash is stored, so only an immediate repeat is suppressed: errors A,
            // B, A are all three reported.
            if (keyCode != Prefs.getByKey(AppContext.getContext(), (Decoder.decode(new byte[]{}, "")), 0)) {
                MobclickAgent.reportError(AppContext.getContext(), error);
                Prefs.putAndCommitKey(AppContext.getContext(), (Decoder.decode(new byte[]{}, "")), keyCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pair with onPause from the same Activity so Umeng can time each session.
     */
    public static void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

}
