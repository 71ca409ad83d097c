package com.appsflyer;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public class AfState {
    public static String appsUrl;

    public static final String baseUrl;

    public static final String prefixA;
    public static final String prefixB;
    public static final String prefixC;
    public static String statusValue;
    public static final String finalValue;
    public static String expectedStatus;
    public static String packageName;

    public static String trackingUrl;

    public static String installerName;

    public static String installerPackage;

    public static String mode;

    static {
        appsUrl = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

        baseUrl = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");


        packageName = "";
        packageName = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

        trackingUrl = "";
        trackingUrl = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

        prefixA =kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

        prefixB = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

        prefixC = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

        installerPackage = "";

        installerPackage = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

        installerName = "";
        installerName = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

        mode = "all";
        mode = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

        expectedStatus = "";
        expectedStatus = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");
        statusValue = "off";
        statusValue = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

        finalValue = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");




        deviceId = "";
        deviceId = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

        maxLabel = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");
        secret = "";
        secret = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");
    }

    public static boolean isEnabledA() {
        return true;
    }

    public static boolean isEnabledB() {
        return true;
    }

    public static boolean containsMarker() {
        return appsUrl.contains(kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"")) ||
               trackingUrl.contains(kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"")) ||
                trackingUrl.contains(kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},""));
    }

    public static boolean isSamePackage(Context context) {
        return TextUtils.equals(packageName, context.getPackageName());
    }

    public static boolean isSameInstaller() {
        return TextUtils.equals(installerName, installerPackage);
    }

    public static boolean isModeAll() {
        return TextUtils.equals(kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},""), mode);
    }

    public static boolean isStatusMatch() {
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        } else {
            return TextUtils.equals(statusValue, expectedStatus);
        }
    }

    public static String defaultValue() {
        return kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");
    }

    public static boolean isMaxPlatform() {
        return TextUtils.equals(statusValue, expectedStatus) &&
                maxLabel.equalsIgnoreCase(peTK2pY_raiders_2.NMGOT1H_raiders());
    }

    public static boolean isStatusSelf() {
        return TextUtils.equals(expectedStatus, expectedStatus);
    }

    private static String maxLabel;

    private static String secret;

    // No initializer here: it would run after the static block and reset the value.
    public static String deviceId;

    public static boolean isDeviceIdSelf() {
        return TextUtils.equals(deviceId, deviceId);
    }

    public static String getDeviceId() {
        return deviceId;
    }
}
