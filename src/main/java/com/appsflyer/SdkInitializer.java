/*
 * Sets up a group of tracking and analytics components once per process, using the application
 * plus an SDK key and an Adjust token. The one-argument form derives both credentials itself and
 * passes them to the four-argument form, which does the work. A static flag makes every call after
 * the first return at once. The startup order is: logging, an attribution listener, Adjust, the
 * SDK key, and then one of two sets of singletons, picked by a runtime check. It ends by logging a
 * metadata value and sending a two-entry event.
 */
package com.appsflyer;

import android.app.Application;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import java.util.HashMap;

public class SdkInitializer {

    private static String TAG = "";

    /**
     * Created once in the static block and handed out by epLIrGU_raiders, so every caller shares
     * this one instance.
     */
    private static final CpPP2bJ_raiders.mDFUfhf_raiders_2 ey8v342_raiders;
    private static boolean initialized;


    static {
        TAG = elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, "");
        ey8v342_raiders = new CpPP2bJ_raiders.mDFUfhf_raiders_2();
        initialized = false;
    }

    public static CpPP2bJ_raiders.mDFUfhf_raiders_2 epLIrGU_raiders() {
        return ey8v342_raiders;
    }

    public static void init(Application application, boolean logDebug) {
        String sdkKey = elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{},
                "");
        String adjustToken = elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{},
                "");
        init(application, logDebug, sdkKey, adjustToken);
    }

    /**
     * The flag is set before any setup step runs, so if a step below throws, a later call still
     * returns without retrying.
     */
    public static void init(Application application, boolean logDebug, String sdkKey, String adjustToken) {
        // Only the first call initializes the SDKs
        if (initialized) {
            return;
        }
        initialized = true;
        TblpgGc_raiders.KZ0KJNS_raiders_2.setLogDebug(logDebug);
        Log.d(TAG, elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        CpPP2bJ_raiders.mDFUfhf_raiders_2.iWhJATg_raiders(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), false);
        // The listener is registered before AdjustTracker.init. Each attribution change calls
        // s0FCcbs_raiders on the same singleton that is given the application two lines below.
        AdjustTracker.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution adjustAttribution) {
                aH19AvF_raiders.iWhJATg_raiders_2.JdFrwkJ_raiders().s0FCcbs_raiders();
            }
        });
        aH19AvF_raiders.iWhJATg_raiders_2.JdFrwkJ_raiders().iWhJATg_raiders(application);
        // When this check is true, the flag on TblpgGc_raiders.KZ0KJNS_raiders_2 is switched off
        // before the trackers start.
        if (XRiiPTI_raiders.qLYVXp6_raiders_2.aAWRx0w_raiders().DImkHYb_raiders()) {
            TblpgGc_raiders.KZ0KJNS_raiders_2.qLYVXp6_raiders(false);
        }
        AdjustTracker.init(application, adjustToken);
        AedR8bX_raiders_2.init(application, sdkKey);
        iWhJATg_raiders.iWhJATg_raiders_2.K3QZsBd_raiders().init(application);
        // NetOptCtrl starts only when this check passes. Otherwise it is not initialized here.
        if (KZ0KJNS_raiders_2.snbCCcp_raiders()) {
            NetOptCtrl.getInstance().init(application);
        }
        // Exactly one of the two branches runs. Each branch calls init on eight singletons in a
        // fixed order, and the check decides which set of eight.
        if (KZ0KJNS_raiders_2.cbXOnkS_raiders()) {
            K3QZsBd_raiders.elGZP7Y_raiders_2.yqd4E82_raiders().init();
            hzh1mjv_raiders.s5Vwtas_raiders_2.MDyrlPE_raiders().init();
            XRiiPTI_raiders.iWhJATg_raiders_2.RAcl3z6_raiders().init();
            hzh1mjv_raiders.elGZP7Y_raiders_2.UUl9xBJ_raiders().init();
            hzh1mjv_raiders.qLYVXp6_raiders_2.cLtFUnf_raiders().init();
            XRiiPTI_raiders.elGZP7Y_raiders_2.tcmQw5v_raiders().init();
            XRiiPTI_raiders.s5Vwtas_raiders_2.YWJGoyA_raiders().init();
            XRiiPTI_raiders.cbXOnkS_raiders_2.DniJnwW_raiders().init();
        } else {
            tCHGMGV_raiders.elGZP7Y_raiders_2.zTcUJNm_raiders().init();
            LIclRdH_raiders.qLYVXp6_raiders_2.POQ6Jbt_raiders().init();
            GxzuDXB_raiders.s5Vwtas_raiders_2.oqJOfBI_raiders().init();
            GxzuDXB_raiders.elGZP7Y_raiders_2.e8DgqYq_raiders().init();
            GxzuDXB_raiders.qLYVXp6_raiders_2.vAJcdQM_raiders().init();
            LIclRdH_raiders.s5Vwtas_raiders_2.yLjtBkl_raiders().init();
            LIclRdH_raiders.elGZP7Y_raiders_2.kXd26dR_raiders().init();
            LIclRdH_raiders.iWhJATg_raiders_2.MYZJj9I_raiders().init();
        }
        // SdkLogger.v writes only while its own debug flag is on. The getMetaData lookup still
        // runs either way, because its result is built into the string before the call.
        SdkLogger.v(TAG, elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, "") + fsr5hdi_raiders.iWhJATg_raiders_2.getMetaData(application, elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, "")));
        // Double-brace initialization builds an anonymous HashMap subclass. If both keys decode to
        // the same string, the second put overwrites the first, leaving one entry.
        HashMap<String, Object> params = new HashMap<String, Object>() {{
            put(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
            put(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""));
        }};
        TblpgGc_raiders.KZ0KJNS_raiders_2.elGZP7Y_raiders(elGZP7Y_raiders.elGZP7Y_raiders_2.qLYVXp6_raiders(new byte[]{}, ""), params);
    }
}
