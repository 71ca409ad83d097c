/*
 * Sets up an ad mediation layer on the AppLovin SDK and records the SDK versions of the bundled ad
 * networks. A static config map is stored by initWithConfig or init. Three string values taken
 * from it go to initSdk, which hands each one to its own singleton, turns on verbose logging in
 * debug builds and reports versions. applyConfig later reads the same map again and pushes either
 * the default trio or the alternative trio to those singletons through other setters. initAppLovin
 * needs an Activity: it starts AppLovin and sets its user identifier, or schedules a delayed retry
 * when no identifier exists yet. One static listener receives string notifications through
 * notifyListener.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.chartboost.sdk.Chartboost;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.tapjoy.Tapjoy;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;

public class AppLovinHelper {
    /**
     * Starts empty and is replaced in the static initializer, so every static method that logs
     * sees the final tag.
     */
    private static String TAG = "";
    static {
        TAG = elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, "");
    }

    /**
     * Stays null until initWithConfig or init runs, and applyConfig does nothing while it is null.
     * Only the reference is stored, so later changes the caller makes to the map are visible here.
     */
    private static Map<String, String> configMap = null;

    /**
     * Passes the three values from the map to initSdk and always passes null for the last two
     * arguments, so the debug log prints them as "null".
     */
    public static void initWithConfig(Application application, Map<String, String> configMap) {
        AppLovinHelper.configMap = configMap;
        initSdk(application, configMap.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, "")), configMap.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, "")), configMap.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, "")), null, null);
    }

    /**
     * When z is true and hasCustomValues finds at least one usable alternative value, all three
     * arguments come from the alternative keys, even the ones that are empty. Otherwise the three
     * default keys are used. For example, z true with every alternative value empty gives the
     * default trio.
     */
    public static void init(Application application, Map<String, String> map, boolean z) {
        String str;
        String str2;
        String str3;
        configMap = map;
        String obj = map.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        String obj2 = map.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        String obj3 = map.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        // Because || short-circuits, hasCustomValues is not called when z is false.
        if (!z || !hasCustomValues(map)) {
            str3 = obj3;
            str2 = obj2;
            str = obj;
        } else {
            String obj4 = map.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
            String obj5 = map.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
            str3 = map.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
            str2 = obj5;
            str = obj4;
        }
        initSdk(application, str, str2, str3, null, null);
    }

    /**
     * With true and no usable alternative values, this returns without touching the singletons. It
     * does not fall back to the defaults the way init does. The flag is logged before the
     * configMap check.
     */
    public static void applyConfig(boolean z) {
        String str;
        String str2;
        String str3;
        Log.v(TAG, elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, "") + z);
        if (configMap != null) {
            String str4 = configMap.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
            String str5 = configMap.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
            String str6 = configMap.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
            if (z) {
                if (!hasCustomValues(configMap)) {
                    return;
                }
                str = configMap.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
                str2 = configMap.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
                str3 = configMap.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
            } else {
                str3 = str6;
                str2 = str5;
                str = str4;
            }
            // The three setters here differ from the ones initSdk calls on the same three
            // singletons.
            iWhJATg_raiders.snbCCcp_raiders_2.Bnu4BjQ_raiders().ZsaRvSt_raiders(str);
            iWhJATg_raiders.cbXOnkS_raiders_2.AedR8bX_raiders().AedR8bX_raiders(str2);
            iWhJATg_raiders.s5Vwtas_raiders_2.TblpgGc_raiders().XRiiPTI_raiders(str3);
        }
    }

    /**
     * Returns true once any of the three values is non-empty and differs from its comparison
     * string, checking them in order. TextUtils.isEmpty treats null as empty, so a missing key
     * counts as unusable.
     */
    private static boolean hasCustomValues(Map<String, String> map) {
        String obj = map.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        String obj2 = map.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        String obj3 = map.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        return (!TextUtils.isEmpty(obj) && !TextUtils.equals(obj, elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""))) || (!TextUtils.isEmpty(obj2) && !TextUtils.equals(obj2, elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""))) || (!TextUtils.isEmpty(obj3) && !TextUtils.equals(obj3, elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, "")));
    }

    // Reads the config values but does not use them.
    public static void initWithFlag(Application application, Map<String, String> map, boolean z) {
        String obj = map.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        String obj2 = map.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        String obj3 = map.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        String obj4 = map.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        String obj5 = map.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        String obj6 = map.get(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
    }

    public static void initSdk(Application application, String str, String str2, String str3, String str4, String str5) {
        // The debug flag is read before the init calls; str4 and str5 appear only in the debug log
        // line.
        boolean isDebug = JoN0Nxl_raiders.qLYVXp6_raiders_2.isDebug(application);
        JoN0Nxl_raiders.elGZP7Y_raiders_2.init(application);
        TblpgGc_raiders.KZ0KJNS_raiders_2.init(application);
        iWhJATg_raiders.snbCCcp_raiders_2.Bnu4BjQ_raiders().PNLNZdy_raiders(str);
        iWhJATg_raiders.cbXOnkS_raiders_2.AedR8bX_raiders().TblpgGc_raiders(str2);
        iWhJATg_raiders.s5Vwtas_raiders_2.TblpgGc_raiders().K3QZsBd_raiders(str3);
        Log.v(TAG, elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        if (isDebug) {
            Log.v(TAG, elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, "") + str + elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, "") + str2 + elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, "") + str3 + elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, "") + str4 + elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, "") + str5);
            AppLovinSdk.getInstance(application).getSettings().setVerboseLogging(true);
        } else {
            // In release builds only a prefix is logged. substring(0, 5) takes the first five
            // characters, and only when the value has more than six. A 10-character value logs
            // five characters, and a 6-character value logs nothing.
            if (!TextUtils.isEmpty(str) && str.length() > 6) {
                Log.v(TAG, elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, "") + str.substring(0, 5));
            }
        }
        // Runs on both branches, after the three singletons have received their values.
        reportVersions();
    }

    public static void initAppLovin(Activity activity) {
        // Initialised with the activity first; the retry path later uses getHandler and getContext
        // from this same object.
        JoN0Nxl_raiders.elGZP7Y_raiders_2.init(activity);
        try {
            AppLovinSdk.getInstance(activity).setMediationProvider(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
            // The callback only logs. The user identifier is set right after this call without
            // waiting for initialisation to finish.
            AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
                public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
                    Log.v(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
                }
            });
            String p20gixe_raiders = TblpgGc_raiders.K3QZsBd_raiders_2.p20gixe_raiders();
            if (!TextUtils.isEmpty(p20gixe_raiders)) {
                Log.v(TAG, elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
                AppLovinSdk.getInstance(activity).setUserIdentifier(p20gixe_raiders);
                return;
            }
            // No identifier yet, so the first retry is scheduled 2000 ms later on that handler.
            JoN0Nxl_raiders.elGZP7Y_raiders_2.getHandler().postDelayed(retryRunnable, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by every run of retryRunnable, including runs started from different initAppLovin
     * calls.
     */
    private static int retryCount = 0;
    // Retries setting the AppLovin user identifier every 2 seconds until it is available or the attempts run out.
    private final static Runnable retryRunnable = new Runnable() {
        public void run() {
            // The count is incremented before the limit check, so at most seven lookups happen.
            // Runs 1 to 7 at about 2, 4 … 14 seconds check for an identifier, and run 8 at about
            // 16 seconds returns at once.
            retryCount++;
            if (retryCount >= 8) {
                return;
            }
            String p20gixe_raiders = TblpgGc_raiders.K3QZsBd_raiders_2.p20gixe_raiders();
            if (!TextUtils.isEmpty(p20gixe_raiders)) {
                Log.v(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
                AppLovinSdk.getInstance(JoN0Nxl_raiders.elGZP7Y_raiders_2.getContext()).setUserIdentifier(p20gixe_raiders);
                return;
            }
            JoN0Nxl_raiders.elGZP7Y_raiders_2.getHandler().postDelayed(AppLovinHelper.retryRunnable, 2000);
        }
    };

    /**
     * Does nothing, so a lifecycle resume has no effect on this helper.
     */
    public static void onResume(Activity activity) {
    }

    private static void reportVersions() {
        // Sends one report per network, each pairing a name string with a version. Some versions
        // come from SDK constants or getters and others are fixed strings. AppLovinSdk.VERSION is
        // reported under two names.
        reportVersion(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        reportVersion(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), AppLovinSdk.VERSION);
        reportVersion(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        reportVersion(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), AppLovinSdk.VERSION);
        reportVersion(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        reportVersion(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), IronSourceUtils.getSDKVersion());
        reportVersion(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), UnityAds.getVersion());
        reportVersion(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        reportVersion(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), AdColony.getSDKVersion());
        reportVersion(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), InneractiveAdManager.getVersion());
        reportVersion(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), Tapjoy.getVersion());
        reportVersion(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), Chartboost.getSDKVersion());
        reportVersion(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), InMobiSdk.getVersion());
        reportVersion(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), TTAdSdk.getAdManager().getSDKVersion());
    }

    private static void reportVersion(final String str, final String str2) {
        // An anonymous HashMap subclass fills the two entries in its instance initializer. It
        // captures the final parameters and is passed with a fixed event name to
        // TblpgGc_raiders.KZ0KJNS_raiders_2.elGZP7Y_raiders.
        TblpgGc_raiders.KZ0KJNS_raiders_2.elGZP7Y_raiders(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), new HashMap<String, Object>() {
            {
                put(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), str);
                put(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), str2);
            }
        });
    }

    /**
     * Does nothing, so a lifecycle pause has no effect on this helper.
     */
    public static void onPause(Activity activity) {
    }

    public static void showDebugger(Activity activity) {
        // Opens AppLovin's mediation debugger for the activity's SDK instance.
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    public static String getProviderName() {
        // Returns the same fixed string on every call.
        return elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, "");
    }

    public static void trackEvent(String str, String str2, Object obj) {
        // Forwards all three arguments unchanged.
        qLYVXp6_raiders.s5Vwtas_raiders_2.elGZP7Y_raiders(str, str2, obj);
    }

    /**
     * Holds only one listener. setListener replaces any earlier one, and passing null clears it.
     */
    private static iWhJATg_raiders.mDFUfhf_raiders_2 listener = null;

    public static void setListener(iWhJATg_raiders.mDFUfhf_raiders_2 mdfufhf_raiders_2) {
        listener = mdfufhf_raiders_2;
    }

    public static void notifyListener(String str) {
        // With no listener set, the notification is dropped without error.
        if (listener != null) {
            listener.ZWWLKTe_raiders(str);
        }
    }
}
