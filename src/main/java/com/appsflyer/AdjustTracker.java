/*
 * Wraps the Adjust SDK for the app. init sets up the shared context through
 * x9T6jaj_raiders.TortaRel_2.init, builds an AdjustConfig with an attribution listener, starts
 * Adjust, and then reports attribution through aldaNor.zentaTia_2. Values that must outlive a
 * launch, such as the network, the init-to-attribution delay, the advertising ID and the
 * classification from getRdType, are kept with solraRo_2.getByKey and putAndCommitKey against
 * TortaRel_2.getContext(), so the other methods expect init to have run first. Event tracking
 * turns a logical event name into an Adjust token using the map returned by
 * TortaRel_2.mmF3Kif_raiders, which setEventTokens fills. The static listener field lets one
 * outside callback observe attribution changes after this class has handled them.
 */
package com.appsflyer;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.oaid.AdjustOaid;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdjustTracker {

    /**
     * Log tag shared by this class's own log calls; the listener and the advertising-ID thread
     * pass their own tags instead.
     */
    private static String TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    /**
     * Holds at most one caller callback at a time. setOnAttributionChangedListener sets it, and
     * the Adjust listener calls it after storing the network; when it is null, nothing is
     * forwarded.
     */
    private static OnAttributionChangedListener onAttributionChangedListener = null;

    /**
     * Shared core for every public tracking overload. Revenue is attached only when revenue >= 0
     * and currency is non-empty, so the overloads pass -1 and null to mean "no revenue". For
     * example, 0.0 with "USD" attaches zero revenue, while -1 with "USD" attaches none. Once
     * Adjust.trackEvent has been called, the method returns true whatever the outcome.
     */
    private static boolean trackEvent(String eventName, String eventToken, double revenue, String currency, String orderId) {
        AdjustEvent event = new AdjustEvent(eventToken);
        if(revenue >= 0 && !TextUtils.isEmpty(currency)) {
            event.setRevenue(revenue, currency);
        }
        // An empty or null order id is left off the event rather than sent as blank.
        if (!TextUtils.isEmpty(orderId)) {
            event.setOrderId(orderId);
        }
        Adjust.trackEvent(event);
        // The event details are logged only when PelteVel reports true for the context, which is
        // the same check init uses to turn on verbose Adjust logging.
        if(x9T6jaj_raiders.solraRo_2.PelteVel(x9T6jaj_raiders.TortaRel_2.getContext())) {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + eventName + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + eventToken + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + revenue + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + currency + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + orderId);
        }
        return true;
    }
    /**
     * Must run before the other methods, because it initialises the context they all read. timer
     * records when init started; the listener below captures it to measure how long attribution
     * took to arrive.
     */
    public static void init(Application application, String appToken) {
        long timer = System.currentTimeMillis();
        // Both helpers are initialised first because every later store read, store write and
        // report depends on them.
        x9T6jaj_raiders.TortaRel_2.init(application);
        aldaNor.zentaTia_2.init(application);
        // With a null appToken, Adjust is neither configured nor started. The reporting after this
        // block still runs, using the stored network and whatever Adjust.getAttribution returns.
        if (appToken != null) {
            // Called before Adjust.onCreate, so the OAID reader is registered by the time the SDK
            // starts.
            AdjustOaid.readOaid(application);
            boolean debug = x9T6jaj_raiders.solraRo_2.PelteVel(application);
            // The environment string passed to AdjustConfig depends on the same debug flag that
            // sets the verbose log level below.
            AdjustConfig config = new AdjustConfig(application, appToken, debug ? QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") : QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            if(debug) {
                config.setLogLevel(LogLevel.VERBOSE);
            }

            // Adjust calls this when attribution changes. The body has two separate try blocks, so
            // a failure while storing or forwarding the network does not stop the attribution
            // payload from being reported.
            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution attribution) {
                    Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + attribution.network);
                    try {
                        if(!TextUtils.isEmpty(attribution.network)){
                            Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + attribution.network);
                            // The raw network is written under this key every time it is
                            // non-empty, replacing any earlier value.
                            x9T6jaj_raiders.solraRo_2.putAndCommitKey(x9T6jaj_raiders.TortaRel_2.getContext(),
                                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.network);
                            // The comparison uses a lowercased copy, but the value that gets
                            // stored and reported keeps its original casing.
                            String network = attribution.network.toLowerCase();
                            if(!TextUtils.isEmpty(network) && !TextUtils.equals(network, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
                                String source = x9T6jaj_raiders.solraRo_2.getByKey(x9T6jaj_raiders.TortaRel_2.getContext(),
                                        QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),"");
                                // Written only while nothing is stored under this key yet, so the
                                // first qualifying network is kept and later changes never
                                // overwrite it. The first-source report inside this branch
                                // therefore fires only while the key is still empty.
                                if(TextUtils.isEmpty(source)) {
                                    x9T6jaj_raiders.solraRo_2.putAndCommitKey(x9T6jaj_raiders.TortaRel_2.getContext(),
                                            QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.network);

                                    // 上报首次归因渠道
                                    aldaNor.zentaTia_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.network, true);
                                }
                            }
                        }
                        // Runs even when the network is empty. Because it sits in the same try as
                        // the store writes, an exception thrown there skips the forwarding.
                        if (onAttributionChangedListener != null) {
                            onAttributionChangedListener.onAttributionChanged(attribution);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Copies twelve AdjustAttribution fields into JSON, each under its own
                        // key, through solraRo_2.QOEaKen_raiders. The same field list is used in
                        // the replay report in init and in getAttribution.
                        JSONObject attributionJson = new JSONObject();
                        x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.trackerToken);
                        x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.trackerName);
                        x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.network);
                        x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.campaign);
                        x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.adgroup);
                        x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.creative);
                        x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.clickLabel);
                        x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.adid);
                        x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.costType);
                        x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.costAmount);
                        x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.costCurrency);
                        x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.fbInstallReferrer);

                        // diff is the time in milliseconds from the start of init to this
                        // callback. For example, init at 1000 and the callback at 4500 give 3500.
                        // It is stored only when positive, because the replay report in init later
                        // treats 0 as "never measured".
                        long now = System.currentTimeMillis();
                        long diff = now - timer;
                        if(diff > 0) {
                            x9T6jaj_raiders.solraRo_2.putAndCommitKey(x9T6jaj_raiders.TortaRel_2.getContext(),
                                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), diff);
                        }

                        // The reported payload puts the delay beside the attribution JSON. It is
                        // sent even when diff is not positive, although in that case diff was not
                        // stored.
                        JSONObject obj = new JSONObject();
                        x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(obj, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), diff);
                        x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(obj, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attributionJson);
                        aldaNor.zentaTia_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), obj, true);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Starts Adjust with the config. The listener above can only fire after this call.
            Adjust.onCreate(config);
        }

        // Marks the end of SDK setup in the log before the stored values are reported.
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        // 上报已保存的归因渠道
        String adjustNetwork = getStoredNetwork();
        if(!TextUtils.isEmpty(adjustNetwork)) {
            aldaNor.zentaTia_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), adjustNetwork, true);
        } else {
            try {
                AdjustAttribution attribution = Adjust.getAttribution();
                String an = attribution != null ? attribution.network : "";
                Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + an);
                // This fallback applies the same lowercase exclusion as the listener, but reports
                // an without storing it.
                if(!TextUtils.isEmpty(an) && !TextUtils.equals(an.toLowerCase(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
                    aldaNor.zentaTia_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), an, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 上报归因信息
        try {
            // Replays the attribution on launches after one where the listener ran. It needs a
            // non-null attribution with a network and a stored delay greater than 0. On a first
            // launch, before the callback, the stored delay defaults to 0L, so nothing is sent
            // from here.
            AdjustAttribution attribution = Adjust.getAttribution();
            long diff = x9T6jaj_raiders.solraRo_2.getByKey(x9T6jaj_raiders.TortaRel_2.getContext(),
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), 0L);
            if(attribution != null && !TextUtils.isEmpty(attribution.network) && diff > 0) {
                JSONObject attributionJson = new JSONObject();
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.trackerToken);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.trackerName);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.network);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.campaign);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.adgroup);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.creative);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.clickLabel);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.adid);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.costType);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.costAmount);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.costCurrency);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.fbInstallReferrer);

                JSONObject obj = new JSONObject();
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(obj, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), diff);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(obj, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attributionJson);
                aldaNor.zentaTia_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), obj, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 异步读取并缓存广告 ID
        fetchAdvertisingId();

        // Sends two fixed key/value pairs through the two-argument zentaTia_2 overload. The
        // double-brace initialiser creates an anonymous HashMap subclass.
        HashMap<String, Object> map = new HashMap<String, Object>(){{
            put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        }};
        aldaNor.zentaTia_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), map);

        // 上报 Adjust SDK 版本
        HashMap<String, Object> map2 = new HashMap<String, Object>(){{
            put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            // The value for this entry is the running Adjust SDK version, taken at call time
            // rather than fixed.
            put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), Adjust.getSdkVersion());
        }};
        aldaNor.zentaTia_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), map2);
    }

    /**
     * Returns the cached advertising ID at once when one is stored. Otherwise it starts a
     * background lookup and returns "" straight away, so the ID becomes available only to calls
     * made after the thread has committed it. init ignores the returned value.
     */
    private static String fetchAdvertisingId() {
        try {
            String storedAdId = x9T6jaj_raiders.solraRo_2.getByKey(x9T6jaj_raiders.TortaRel_2.getContext(),
                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "");
            if (!TextUtils.isEmpty(storedAdId)) {
                Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + storedAdId);
                return storedAdId;
            }
            // Any call made while the cache is still empty starts another thread of its own.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The lookup runs on this thread because
                        // AdvertisingIdClient.getAdvertisingIdInfo blocks while it reaches the
                        // identifier service.
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(x9T6jaj_raiders.TortaRel_2.getContext());
                        // A null info leaves the store unchanged, so the next call starts another
                        // lookup.
                        if (adInfo != null) {
                            String adId = adInfo.getId();
                            Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{2,18,18,18,0,88,26,7,16,62,39,80,9,23,17,21,53,80,8}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + adId);
                            x9T6jaj_raiders.solraRo_2.putAndCommitKey(x9T6jaj_raiders.TortaRel_2.getContext(),
                                    QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                                    adId);
                        }
                    } catch (Exception e) {
                        // A failure is only logged at info level; the next call with an empty
                        // cache tries again.
                        Log.i(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + e.toString());
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the stored network string, or "" when none has been saved yet.
     */
    public static String getStoredNetwork() {
        return x9T6jaj_raiders.solraRo_2.getByKey(x9T6jaj_raiders.TortaRel_2.getContext(),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),"");
    }

    /**
     * Returns another stored string from the same store, with "" as the default.
     */
    public static String getStoredAdvertisingSource() {
        return x9T6jaj_raiders.solraRo_2.getByKey(x9T6jaj_raiders.TortaRel_2.getContext(),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "");
    }

    /**
     * Forwards the activity resume to Adjust. It pairs with onPause, and both are expected to be
     * called from the app's activity lifecycle.
     */
    public static void onResume() {
        Adjust.onResume();
    }

    /**
     * Forwards the activity pause to Adjust, matching the earlier onResume call.
     */
    public static void onPause() {
        Adjust.onPause();
    }

    /**
     * Replaces any earlier listener. Passing null stops forwarding from the Adjust callback.
     */
    public static void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        AdjustTracker.onAttributionChangedListener = listener;
    }

    /**
     * Unknown names are logged at debug level and return false without reaching Adjust. Known
     * names go through the private overload, which always returns true.
     */
    public static boolean trackEvent(String eventName, double revenue, String currency, String orderId) {
        if (!x9T6jaj_raiders.TortaRel_2.mmF3Kif_raiders().containsKey(eventName)) {
            Log.d(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + eventName);
            return false;
        } else {
            return trackEvent(eventName, x9T6jaj_raiders.TortaRel_2.mmF3Kif_raiders().get(eventName),
                    revenue, currency, orderId);
        }
    }

    /**
     * Tracks the event with revenue but no order id.
     */
    public static boolean trackEvent(String eventName, double revenue, String currency) {
        return trackEvent(eventName, revenue, currency, null);

    }
    public static boolean trackEvent(String eventName) {
        // -1 and null make the private overload attach neither revenue nor currency.
        return trackEvent(eventName, -1, null, null);
    }
    /**
     * A null argument is replaced with an empty map, so PelteVel always receives a non-null map.
     */
    public static void setEventTokens(Map<String, String> eventTokens) {
        if (eventTokens == null) {
            eventTokens = new HashMap<>();
        }
        x9T6jaj_raiders.TortaRel_2.PelteVel(eventTokens);
    }

    /**
     * Same lookup and tracking as trackEvent. The only difference is that a missing name is logged
     * at info level rather than debug.
     */
    public static boolean trackEventInfo(String eventName, double revenue, String currency, String orderId) {
        if (x9T6jaj_raiders.TortaRel_2.mmF3Kif_raiders().containsKey(eventName)) {
            return trackEvent(eventName, x9T6jaj_raiders.TortaRel_2.mmF3Kif_raiders().get(eventName),
                    revenue, currency, orderId);
        }
        Log.i(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + eventName);
        return false;
    }
    /**
     * Tracks with revenue but no order id, through the info-level variant.
     */
    public static boolean trackEventInfo(String eventName, double revenue, String currency) {
        return trackEventInfo(eventName, revenue, currency, null);
    }

    /**
     * Tracks with no revenue or order id, through the info-level variant.
     */
    public static boolean trackEventInfo(String eventName) {
        return trackEventInfo(eventName, -1, null, null);
    }

    /**
     * Returns a cached classification when one exists. Otherwise it classifies the current
     * attribution: first by keywords in the creative, then by keywords in the network. Only the
     * creative and network outcomes are saved. When the network is empty or the attribution is
     * null, a fallback value is returned unsaved, so a later call after attribution arrives can
     * still classify.
     */
    public static String getRdType() {
        String rdType = x9T6jaj_raiders.solraRo_2.getByKey(x9T6jaj_raiders.TortaRel_2.getContext(), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), "");
        if (!TextUtils.isEmpty(rdType)) {
            return rdType;
        }

        // Checked in array order, and the first keyword contained in the creative wins. If a
        // creative contains the keywords at index 3 and index 10, the one at index 3 is returned
        // and stored.
        String[] creativeKeywords = {QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""),
                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")};
        try {
                AdjustAttribution attribution = Adjust.getAttribution();
                if (attribution != null) {
                    String creative = attribution.creative;
                    if(!TextUtils.isEmpty(creative)){
                        creative = creative.toLowerCase();
                        for(int i = 0; i < creativeKeywords.length; i++) {
                            // This is a substring test on the lowercased creative, so a keyword
                            // can match anywhere inside a longer creative name.
                            if(creative.contains(creativeKeywords[i])) {
                                rdType = creativeKeywords[i];
                                x9T6jaj_raiders.solraRo_2.putAndCommitKey(x9T6jaj_raiders.TortaRel_2.getContext(),
                                        QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), rdType);
                                return rdType;
                            }
                        }
                    }

                    // Reached only when no creative keyword matched, including when the creative
                    // is empty.
                    String adjustNetwork = attribution.network;
                    if (!TextUtils.isEmpty(adjustNetwork)) {
                        adjustNetwork = adjustNetwork.toLowerCase();
                        // A match on any one of these three substrings selects the first value;
                        // any other non-empty network gets the second. Either result is saved.
                        if (adjustNetwork.contains(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")) || adjustNetwork.contains(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))
                                || adjustNetwork.contains(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))){
                            rdType = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
                        } else {
                            rdType = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
                        }
                        x9T6jaj_raiders.solraRo_2.putAndCommitKey(x9T6jaj_raiders.TortaRel_2.getContext(),
                                QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), rdType);
                    } else {
                        // Not saved, so a later call can classify again once a network is known.
                        rdType = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
                    }
                } else {
                    // Also unsaved, for the same reason: Adjust had no attribution yet.
                    rdType = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
                }
        } catch (Exception e){
            // After an exception, rdType keeps whatever it held at that point: the empty cached
            // read, or a value assigned before the failure.
            e.printStackTrace();
        }
        return rdType;
    }

    /**
     * Serialises the current Adjust attribution with the same twelve fields used by the listener's
     * report. It returns "" when there is no attribution or an exception is thrown.
     */
    public static String getAttribution() {
        try {
            AdjustAttribution attribution = Adjust.getAttribution();
            if (attribution != null) {
                JSONObject attributionJson = new JSONObject();
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.trackerToken);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.trackerName);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.network);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.campaign);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.adgroup);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.creative);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.clickLabel);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.adid);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.costType);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.costAmount);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.costCurrency);
                x9T6jaj_raiders.solraRo_2.QOEaKen_raiders(attributionJson, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), attribution.fbInstallReferrer);
                // Only this branch produces a non-empty result; a null attribution falls through
                // to the final return.
                return attributionJson.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
