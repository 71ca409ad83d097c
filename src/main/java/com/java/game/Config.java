/*
 * Per-build settings read by the other classes. IS_LOG gates Logs output and is also reported to
 * scripts by getSystemInfo, and C_KEY is handed to scripts as is by Cocos.getSKey.
 */
package com.java.game;

class Config {
    //以下自己程序自己配置

    static boolean IS_LOG = true;
    static String APPSFLYER_KEY = "";
    static String UMENG_KEY = "YOUR_UMENG_APPKEY";

    static String TOPON_APPID = "";
    static String TOPON_APPKEY = "";

    static String C_KEY = "";           //动态秘钥

    /**
     * Event name strings grouped under video, inter and banner prefixes, one per stage.
     */
    static String video_apply = "video_apply";
    static String video_suc = "video_suc";
    static String video_fail = "video_fail";
    static String video_show = "video_show";
    static String video_click = "video_click";
    static String video_load = "video_load";

    static String inter_apply = "inter_apply";
    static String inter_fail = "inter_fail";
    static String inter_show = "inter_show";
    static String inter_click = "inter_click";
    static String inter_load = "inter_load";

    static String banner_apply = "banner_apply";
    static String banner_fail = "banner_fail";
    static String banner_show = "banner_show";
    static String banner_click = "banner_click";
    static String banner_load = "banner_load";

}
