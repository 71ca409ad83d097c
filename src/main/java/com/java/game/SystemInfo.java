/*
 * Static device probes that Global.getSystemInfo combines into its JSON report. They cover screen
 * size, model and maker, locale, SDK level and release, time zone, network type, su files, proxy
 * and VPN presence, Android ID and process UID. Each returns a String or an int, using 1 and 0 for
 * yes and no. Context comes either from a parameter or from Global.getActivity(), and AndroidID
 * also writes Global.myAID.
 */
package com.java.game;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SystemInfo {
    /**
     * Starts from getMetrics, then replaces the size with raw values found by reflection:
     * getRawWidth and getRawHeight on API 14 to 16, and getRealSize on 17 and up. If reflection
     * fails, the metrics values stay. The result is "width,height", for example "1080,2340".
     */
    public static String getScreenInfo(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 17) {
            try {
                screenWidth = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
                screenHeight = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                Point realSize = new Point();
                Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                screenWidth = realSize.x;
                screenHeight = realSize.y;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return screenWidth + "," + screenHeight;
    }

    public static String SystemModel() {
        return Build.MODEL;
    }

    public static String SystemFrom() {
        return Build.MANUFACTURER;
    }

    /**
     * API 24 and up uses the first locale in the configured list, and older versions use the
     * single configuration locale. toString gives forms such as "en_US".
     */
    public static String SystemLanguage(Context context) {

        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        return locale.toString();

    }

    public static int SystemSDK() {
        return Build.VERSION.SDK_INT;
    }

    public static String SystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Returns 1 when an su file exists at either of the two fixed paths. Any exception from the
     * check is swallowed and leaves 0.
     */
    public static int isRoot() {
        int root = 0;
        File file = new File("/system/bin/su");
        File file2 = new File("/system/xbin/su");
        try {
            if (file.exists() || file2.exists()) {
                root = 1;
            }
        } catch (Exception e) {
        }
        return root;

    }

    /**
     * Short standard-time display name, such as "GMT+08:00", depending on the zone and locale.
     */
    public static String SystemTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * Returns "WIFI" or "MOBILE" for a connected network of that type. It returns "NONE" when
     * nothing is connected and for any other type, such as ethernet.
     */
    public static String getNetWorkStates(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        String netType = "";
        if (activeNetInfo != null && activeNetInfo.isConnected()) {
            int nType = activeNetInfo.getType();
            switch (nType) {
                case ConnectivityManager.TYPE_WIFI:
                    netType = "WIFI";
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    netType = "MOBILE";
                    break;
                default:
                    netType = "NONE";
                    break;
            }
        } else {
            netType = "NONE";
        }

        return netType;
    }

    /**
     * On API 14 and later it reads the JVM http.proxyHost and http.proxyPort properties; earlier
     * versions use the android.net.Proxy helpers. It reports 1 only when a host is set and the
     * port is not -1.
     */
    private static int isWifiProxy(Context context) {

        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A missing port property becomes -1, so a host with no port counts as no proxy.
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1) ? 1 : 0;
    }

    /**
     * Checks only interfaces that are up and have at least one address, and reports 1 for one
     * named tun0 or ppp0. Any Throwable is printed and gives 0.
     */
    public static int isVpnUsed() {
        try {
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if(niList != null) {
                for (NetworkInterface intf : Collections.list(niList)) {
                    if(!intf.isUp() || intf.getInterfaceAddresses().size() == 0) {
                        continue;
                    }

                    if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())){
                        return 1;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Collects "Proxy" and "VPN" as found and returns the list as text. Both give "[Proxy, VPN]",
     * and neither gives "[]", because the single added entry is an empty string.
     */
    public static String NetConfig() {
        ArrayList<String> config = new ArrayList<String>();
        if (isWifiProxy(Global.getActivity()) == 1)
        {
            config.add("Proxy");
        }

        if (isVpnUsed() == 1){
            config.add("VPN");
        }

        if (config.size() < 1){
            config.add("");
        }

        return config.toString();
    }

    /**
     * Reads the Android ID setting, caches it in Global.myAID and returns it.
     */
    public static String AndroidID() {
        Global.myAID = Settings.System.getString(Global.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        return Global.myAID;
    }

    /**
     * Searches the running processes for one whose name equals this app's process name, and
     * returns its uid as a string, or "" when none matches.
     */
    public static String UID() {
        ActivityManager am = (ActivityManager) Global.getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        ApplicationInfo ai = Global.getActivity().getApplicationInfo();
        List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : procs) {
            if (info.processName != null && info.processName.equals(ai.processName)) {
                return String.valueOf(info.uid);
            }
        }
        return "";
    }

    public static String getIMSI(Context context) {
        return "";
    }
}
