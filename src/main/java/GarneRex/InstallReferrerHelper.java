/*
 * Reads the Google Play install referrer and, when a non-empty referrer with a nonzero install or
 * click timestamp arrives, extracts a fixed set of query parameters for Analytics. It then passes
 * the raw string to zentaTia_2.zentaTia and PelteVel_2.putAndCommitKey and notifies an optional
 * ReferrerListener. The singleton's init opens the connection, and the result callback ends it.
 * The disconnect callback reconnects, first at once and later on a three-minute delay, until a
 * referrer is received or the static retry counter reaches 120. getInstallReferrer and
 * reportStoredReferrer read back the stored value and dispatch it again without reconnecting.
 */
package GarneRex;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.x9T6jaj_raiders_2;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import aldaNor.zentaTia_2;

import bellaRia.PelteVel_2;
import bellaRia.Analytics;

public class InstallReferrerHelper {
    /**
     * Log tag used only by processReferrerParams; the other log calls build their own tag inline.
     */
    public static String TAG= QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    private InstallReferrerClient referrerClient;
    /**
     * Static, so it persists across init calls; once true, disconnects stop triggering reconnects,
     * and it is set only after a non-empty referrer was handled.
     */
    private static boolean referrerReceived = false;
    private ReferrerListener listener;
    /**
     * Counts reconnects after disconnects; it is shared by every init call and never reset, so the
     * limits of 100 immediate and 120 total attempts apply to the whole process.
     */
    private static int retryCount = 0;

    /**
     * One Runnable reused for every delayed reconnect so that removeCallbacks can cancel it; it is
     * null when none was created or after the retry limit.
     */
    private Runnable runnable=null;
    /**
     * Built with the no-argument Handler constructor, so the thread that first loads this class
     * must have a Looper, and delayed reconnects run on that thread.
     */
    private static final Handler handler = new Handler();

    // 单例模式
    private static class SingletonHolder {
        /**
         * Created lazily on the first getInstance call; class initialization guarantees it is
         * built only once.
         */
        private static final InstallReferrerHelper INSTANCE = new InstallReferrerHelper();
    }
    public static InstallReferrerHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private InstallReferrerHelper() { }

    // 初始化方法
    public void init(Context context) {
        // A restricted context skips the connection entirely, so no referrer, retry or listener
        // call follows.
        if (context.isRestricted()) {
            return;
        }
        // Each call builds a fresh client and overwrites the field, so the callbacks below act on
        // the latest client.
        referrerClient = InstallReferrerClient.newBuilder(context.getApplicationContext()).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            long installBeginSeconds = response.getInstallBeginTimestampSeconds();
                            long referrerClickSeconds = response.getReferrerClickTimestampSeconds();
                            // A referrer counts only if Play reports a nonzero install-begin or
                            // click time; with both zero the URL is ignored and referrerReceived
                            // stays false.
                            if (installBeginSeconds > 0 || referrerClickSeconds > 0) {
                                String referrerUrl = response.getInstallReferrer();
                                Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + referrerUrl);
                                if (!TextUtils.isEmpty(referrerUrl)) {
                                    handleReferrer(context.getApplicationContext(), referrerUrl);
                                    referrerReceived = true;
                                }
                            }
                        } catch (Exception e) {
                            // Any failure reading or handling the details is only printed; the
                            // connection is still ended below.
                            e.printStackTrace();
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                        break;
                }
                // The connection is ended after every response code, including unlisted ones; only
                // a later disconnect callback leads to a retry.
                if (referrerClient != null) {
                    referrerClient.endConnection();
                }
            }
            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                if (referrerClient != null) {
                    referrerClient.endConnection();
                }
                // Example: the first 100 disconnects without a referrer reconnect at once, raising
                // retryCount to 100; disconnects 101 to 119 each post the runnable for 180000 ms
                // (three minutes); the one that lifts the count to 120 cancels any pending run and
                // stops.
                if (!referrerReceived && retryCount < 100) {
                    retryCount++;
                    init(context.getApplicationContext());
                }else if (!referrerReceived) {
                    retryCount++;
                    if (retryCount >= 120) {
                        if(runnable!=null) {
                            handler.removeCallbacks(runnable);
                            runnable=null;
                        }
                        return;
                    }
                    if (runnable == null) {
                        // Created once and then reused, so removeCallbacks at the limit removes
                        // every queued run of it.
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                init(context.getApplicationContext());
                            }
                        };
                    }
                    handler.postDelayed(runnable, 180000);
                }
            }
        });
    }
    /**
     * Referrers handled before this call are not replayed to the listener.
     */
    public void setListener(ReferrerListener listener) {
        this.listener = listener;
    }

    // 获取已存储的Referrer
    public String getInstallReferrer() {
        // Returns the empty default when nothing was stored, using the context from
        // x9T6jaj_raiders_2.getContext rather than one passed in.
        return PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "");
    }

    public void reportStoredReferrer() {
        String content = getInstallReferrer();
        // Empty or missing stored values are not dispatched.
        if (!TextUtils.isEmpty(content)) {
            dispatchReferrer(content);
        }
    }
    private void dispatchReferrer(String content) {
        // Exceptions from zentaTia_2.zentaTia are printed and swallowed so callers continue.
        try {
            zentaTia_2.zentaTia(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void handleReferrer(Context context, String rr) {
        // A failure in parameter extraction does not stop the raw referrer from being dispatched,
        // stored and passed to the listener, in that order.
        try {
            processReferrerParams(context, rr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dispatchReferrer(rr);
        PelteVel_2.putAndCommitKey(context, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), rr);
        if(listener!=null){
            listener.onReferrerReceived(rr);
        }
    }
    private void processReferrerParams(Context context,String url) {
        // The referrer is a bare query string, so a prefix, the package name and a separator are
        // put in front of it to let Uri.parse yield a URI whose query parameters can be read.
        String fullUrl = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + context.getPackageName() + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + url;
        Uri uri = Uri.parse(fullUrl);
        // Parameters to look up in the referrer
        List<String> paramList = Arrays.asList(
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")
        );
        // LinkedHashMap keeps names in paramList order for the log and for Analytics; names absent
        // or empty in the referrer are left out, so the map can be empty.
        Map<String, String> paramMap = new LinkedHashMap<>();
        // 1. 提取参数
        for (String name : paramList) {
            putQueryParam(uri, name, paramMap);
        }
        // 2. 打印所有参数
        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            Log.v(InstallReferrerHelper.TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + entry.getKey() + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + entry.getValue());
        }
        // 3. 交给 Analytics 处理
        Analytics.QOEaKen_raiders(context, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), paramMap);

    }
    private void putQueryParam(Uri uri, String key, Map<String, String> paramMap) {
        // For a repeated name getQueryParameter returns the first value; a null or empty value is
        // not added.
        String value = uri.getQueryParameter(key);
        if (!TextUtils.isEmpty(value)) {
            paramMap.put(key,value);
        }
    }
}
