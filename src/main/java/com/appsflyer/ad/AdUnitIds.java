/*
 * Holds eight ad unit ids as public static strings: banner, interstitial, rewarded and app open,
 * each in a plain set and a NET_OPT set. A static block replaces every field when the class is
 * first loaded.
 */
package com.appsflyer.ad;

public class AdUnitIds {
    /**
     * The literal defaults are overwritten by the static block during class initialization, so
     * other code never reads them. Because the fields are not final, other code may still reassign
     * them later.
     */
    public static String BANNER_AD_UNIT_ID = "MAX_UNIT_ID_BANNER";
    public static String INTERSTITIAL_AD_UNIT_ID = "MAX_UNIT_ID_INTERSTITIAL";
    public static String REWARDED_AD_UNIT_ID = "MAX_UNIT_ID_REWARD";
    public static String APP_OPEN_AD_UNIT_ID = "MAX_UNIT_ID_APP_OPEN";
    public static String NET_OPT_BANNER_AD_UNIT_ID = "NET_OPT_MAX_UNIT_ID_BANNER";
    public static String NET_OPT_INTERSTITIAL_AD_UNIT_ID = "NET_OPT_MAX_UNIT_ID_INTERSTITIAL";
    public static String NET_OPT_REWARDED_AD_UNIT_ID = "NET_OPT_MAX_UNIT_ID_REWARD";
    public static String NET_OPT_APP_OPEN_AD_UNIT_ID = "NET_OPT_MAX_UNIT_ID_APP_OPEN";

    static {
        // Each id is produced by QOEaKen_raiders.QOEaKen_raiders_2.TortaRel at class-load time,
        // not stored in readable form.
        BANNER_AD_UNIT_ID = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        INTERSTITIAL_AD_UNIT_ID = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        REWARDED_AD_UNIT_ID = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        APP_OPEN_AD_UNIT_ID = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        NET_OPT_BANNER_AD_UNIT_ID = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        NET_OPT_INTERSTITIAL_AD_UNIT_ID = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        NET_OPT_REWARDED_AD_UNIT_ID = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        NET_OPT_APP_OPEN_AD_UNIT_ID = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    }
}
