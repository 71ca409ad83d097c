/*
 * Static facade for the game scripts over Global and a few platform services. It returns plain
 * Strings or ints, with JSON text for version and system info and 1 or 0 in place of booleans.
 * send works the other way, evaluating a script string inside the Cocos2d-x JavaScript engine.
 */
package com.java.game;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.lib.Cocos2dxWebView;

public class Cocos {


    public static String getSystemInfo(){
        return Global.getSystemInfo();
    }

    public static String getVerInfo(){
        return Global.getVerInfo();
    }

    /**
     * time is in milliseconds, widened from int to long by vibrate.
     */
    public static void shake(int time) {
        Vibrator vib = (Vibrator)Global.getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(time);
    }

    public static void openApp(String name) {
        Global.openApp(name);
    }

    /**
     * Returns 1 for an exact installed package name match and 0 otherwise.
     */
    public static int isAvilible(String name) {
        return Global.isAvilible(name);
    }

    public static void openUrl(String str){ Global.openUrl(str); }

    public static void copy(String str){Global.copy(str);}

    public static void jumpShop(String packageName){
        try {
            // A null or empty name opens nothing, and any exception while starting the activity,
            // such as no matching store app, is caught and printed.
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Pinning the package opens only that store app. NEW_TASK lets the start work even
            // when the Context from Global.getActivity is not an Activity.
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Global.getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openShare(String share){
        Global.openShare(share);
    }

    /**
     * The string runs as script code, so callers pass a whole expression such as
     * FNative.onKeyDown().
     */
    public static void send(String str){
        Cocos2dxJavascriptJavaBridge.evalString(str);
    }

    public static void setMaxUID(final String zone_id){
    }

    public static String getSKey(){
        return Config.C_KEY;
    }

    public static void preloadVideo(String placement){
    }

    public static void openVideo(){
    }

    public static void preloadInters(String placement){
    }

    public static void openInters(){
    }

    public static void openBanner(String placement){
    }

    public static void closeBanner(){
    }

    public static void UmengOnEvent(String eventId,String label){
        Global.UmengOnEvent(eventId,label);
    }

    public static void sendEmail(String emailTo,String subject,String content){
        Global.sendEmail(emailTo,subject,content);
    }

    /**
     * Ends the whole process with status 0 immediately, skipping normal activity shutdown.
     */
    public static void exitApp(){
        System.exit(0);
    }

    public static int isLoadInters(){ return Global.isLoadInters();}

    public static void sendWebChange(int top,int right,int bottom,int left){
        Log.d("点击了webview11","sendWebChange: ");
        Cocos2dxWebView.sendWebChange(top,right,bottom,left);
    }

}
