package com.appsflyer;

public class AfKeys {


    public static final String  urlsWeightKey = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

    public static final String idfaKey = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

    public static final String fileConfKey =  kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

    public static final String iapConsumedOrderSetKey =  kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

    public static final String gameSettingsKey =  kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

    public static final String msgIapVerifyTokenKey =  kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

    public static final String msgIapVerifyTokenMm2Key =  kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

    public static final String userStuffTurnKey =  kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");
    public static final String blankKey =  kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");


    public static final String ipCountryKey =  kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

    public static final String mm2FileConfKey =  kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

    public static final String firstLauncherKey =  kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

    public static final String appLaunchTimeKey =  kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

    public static final String KEY_INSTALL_REFERRER =  kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");

    public static final String appSdkConfigKey=  kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{},"");


}
