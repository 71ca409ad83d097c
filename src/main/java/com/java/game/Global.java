/*
 * Shared helpers behind Cocos. They build device and version reports as JSON strings, hash the
 * app's signing certificate, use the clipboard, and launch share, mail, store, URL and other-app
 * intents. Every helper gets its Context from the static AppActivity.getContext() through
 * getActivity. State is kept in static fields: getIDFA fills IDFA in the background for
 * getSystemInfo to read, copyText carries text to the clipboard thread, and SystemInfo.AndroidID
 * writes myAID.
 */
package com.java.game;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import com.appsflyer.plugin.cocos.v242.AppActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class Global {

    static String myAID = "";
    /**
     * Starts empty and is overwritten only by the task getIDFA starts; a read before that task
     * finishes sees the initial value.
     */
    static String IDFA = "";
    /**
     * Set by copy on the caller's thread and read by the thread it starts.
     */
    static String copyText = "";
    static String toastStr = "";
    static String AppflyerData;

    static void initMax(){

    }

    public static Context getActivity(){

        return  AppActivity.getContext();
    }

    /**
     * Version name and code are hard-coded, and getSystemInfo repeats the same pair, so both
     * places must change together. The HashMap gives no key order, so the output is like
     * {"ver":"3.1.1","ver_code":311} in either order.
     */
    public static String getVerInfo(){
        Map mapd = new HashMap();
        mapd.put("ver","3.1.1");
        mapd.put("ver_code",311);

        JSONObject jsonObject = new JSONObject(mapd);
        return jsonObject.toString();
    }

    /**
     * Builds one JSON object from the SystemInfo probes, the signature hash, IDFA and the logging
     * flag. The int values sdk_ver, root and ver_code stay JSON numbers and isLog stays a boolean.
     * network_config is a list rendered as text, such as "[Proxy, VPN]".
     */
    public static String getSystemInfo(){
        Map map = new HashMap();
        map.put("sdk_ver",SystemInfo.SystemSDK());
        map.put("os_ver",SystemInfo.SystemVersion());
        map.put("lang",SystemInfo.SystemLanguage(getActivity()));
        map.put("mrf",SystemInfo.SystemFrom());
        map.put("model",SystemInfo.SystemModel());
        map.put("network",SystemInfo.getNetWorkStates(getActivity()));
        map.put("resolution",SystemInfo.getScreenInfo(getActivity()));
        map.put("root",SystemInfo.isRoot());
        map.put("tz",SystemInfo.SystemTimeZone());
        map.put("imsi",SystemInfo.getIMSI(getActivity()));
        map.put("network_config",SystemInfo.NetConfig());
        // Also stores the Android ID into myAID as a side effect.
        map.put("aid",SystemInfo.AndroidID());
        map.put("uid",SystemInfo.UID());
        map.put("ver","3.1.1");
        map.put("ver_code",311);
        // Comes back as an empty string when the package lookup or the digest fails.
        map.put("pg_hash",sHA1());
        map.put("idfa",IDFA);
        map.put("isLog",Config.IS_LOG);
        map.put("cheack",true);

        JSONObject jsonObject = new JSONObject(map);
        return jsonObject.toString();

    }

    /**
     * Takes the first signing certificate, hashes it with SHA-1, and writes each byte as two
     * uppercase hex digits with no separators, so a 20-byte digest gives 40 characters.
     */
    public static String sHA1() {
        try {
            PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF turns a byte such as -1 into 255 before conversion, so it
                // prints as FF and not FFFFFFFF.
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                // Pads single digits, for example 0x0A gives "A", then "0A", so every byte takes
                // two characters.
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
            }
            String result = hexString.toString();
            Logs.d("获取SHA1",result);
            return result;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only after one of the two caught exceptions.
        return "";
    }

    /**
     * Uses the same certificate as sHA1 but unhashed, giving lowercase hex of every byte, twice
     * the certificate length.
     */
    public static String getHex() {
        try {
            PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            StringBuilder sb = new StringBuilder();
            for (byte b : cert) {
                int value = b & 0xFF;
                // Values below 16 get a leading zero, for example 5 becomes "05".
                if (value < 16) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(value));
            }
            return sb.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Saves the text, then sets it as the plain-text primary clip from a new thread that prepares
     * a Looper before it calls the clipboard service.
     */
    static void copy(String str){
        copyText = str;
        new Thread() {
            public void run() {
                Looper.prepare();
                ClipboardManager mCM = (ClipboardManager) Global.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", copyText);
                mCM.setPrimaryClip(mClipData);
                // Quitting before loop() makes loop() return at once, so the thread ends and does
                // not wait for messages.
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        }.start();
    }

    /**
     * Wraps a plain-text ACTION_SEND in a chooser titled "Invite", so the user picks the target
     * app each time.
     */
    static void openShare(String share)
    {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, share);
        Intent shareIntent = Intent.createChooser(sendIntent, "Invite");
        getActivity().startActivity(shareIntent);
    }

    /**
     * On a worker thread, reads the first item of the primary clip as text and passes it to
     * showToast.
     */
    static void paste(){

        new Thread() {
            public void run() {
                Looper.prepare();
                ClipboardManager mCM = (ClipboardManager) Global.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 剪切板里没有数据时直接返回
                if (!mCM.hasPrimaryClip()){
                    return;
                }

                ClipData clipData = mCM.getPrimaryClip();
                ClipDescription des = mCM.getPrimaryClipDescription();
                String label = String.valueOf(des.getLabel());
                // coerceToText turns non-text items such as a URI or an intent into a string.
                String content = clipData.getItemAt(0).coerceToText(Global.getActivity()).toString();
                showToast(content);
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        }.start();

    }

    /**
     * Like Cocos.jumpShop, but the store app is optional. With an empty marketPkg the intent is
     * not pinned, and the system picks any handler of market: links. Failures are caught and
     * printed.
     */
    static void launchAppDetail(String pkgName, String marketPkg) {
        try {
            if (TextUtils.isEmpty(pkgName))return;
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) intent.setPackage(marketPkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Global.getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins every installed package name with a '/' after each one, so packages a and b give
     * "a/b/".
     */
    public  static  String getAvilible(){
        final PackageManager packageManager = getActivity().getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        String packages = "";
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                packages += pinfo.get(i).packageName+"/";
            }
        }
        return packages;
    }

    /**
     * Scans the installed list in order for an exact, case-sensitive match. It returns 1 on the
     * first hit and 0 when there is none or the list is null.
     */
    public static int isAvilible(String packageName) {
        final PackageManager packageManager = getActivity().getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(packageName)) {
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * ACTION_SENDTO with a mailto: URI restricts handlers to mail apps. emailTo is appended
     * unencoded, so it must already be a valid address.
     */
    public static void sendEmail(String emailTo, String subject, String content)
    {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + emailTo));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        getActivity().startActivity(intent);
    }

    /**
     * Does nothing when the package has no launch intent, for example when it is not installed or
     * has no launcher activity.
     */
    public  static  void openApp(String packageName){
        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        getActivity().startActivity(intent);
    }

    /**
     * The URL's scheme decides which app handles the view intent.
     */
    public  static void openUrl(String url){
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getActivity().startActivity(intent);
    }

    public static void UmengOnEvent(String eventId,String label){
    }

    /**
     * Gets the advertising ID off the calling thread on a new single-thread executor and stores it
     * in IDFA. Errors are printed and leave IDFA unchanged.
     */
    static void getIDFA() {

        Executors.newSingleThreadExecutor().execute(new Runnable() {
            public void run() {
                try {
                    IDFA = AdvertisingIdClient.getGoogleAdId(Global.getActivity().getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    static void showToast(String str)
    {

    }

    public static void initUmeng(Context ac, String key){


    }


    static String getTestDeviceInfo(Context context) {

        return "";
    }


    /**
     * Maps only the codes listed in the switch to short tags. Any other value, 0 included, gives
     * an empty string.
     */
    static String getADFrom(int value) {
        String network = "";
        switch (value) {
            case 1:
                network = "fb";
                break;
            case 2:
                network = "adm";
                break;
            case 5:
                network = "al";
                break;
            case 6:
                network = "mig";
                break;
            case 10:
                network = "tp";
                break;
            case 11:
                network = "is";
                break;
            case 12:
                network = "un";
                break;
            case 15:
                network = "csj";
                break;
        }
        return network;
    }

    static int isLoadInters(){
        return 0;
    }

}
