/*
 * Turns ad revenue reports into Firebase Analytics events, keeping running sums in persistent
 * key-value storage through PelteVel_2. onSource stores the source string and reads five level
 * values from it, and trackRevenue then logs each report's attributes and feeds its positive
 * revenue into accumulate. accumulate clears every stored sum when a 24-hour period has passed,
 * then updates a total that fires level events, a pending sum sent once it reaches 0.01, and one
 * weighted sum per threshold entry. init must run first, because Firebase, the debug flag and the
 * threshold table are all set there.
 */
package MelviLix;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.zentaTia_2;
import com.appsflyer.x9T6jaj_raiders_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import QOEaKen_raiders.QOEaKen_raiders_2;
import bellaRia.PelteVel_2;

public class RevenueTracker {

    private final String TAG = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    /**
     * Maps a threshold event key to the share of each revenue amount added to that key's bucket;
     * it stays empty until init runs, so logThresholds has nothing to loop over before then.
     */
    private final Map<String, Double> thresholds = new HashMap<>();
    private FirebaseAnalytics firebaseAnalytics = null;
    private String mediaSource = "";
    private boolean debug = false;
    /**
     * Level values in the order logLevels checks them; they stay 0.0 until parseLevels succeeds,
     * and no level event can fire at 0.0 because a stored total is never below it.
     */
    private double[] levels = new double[5];

    /**
     * Storage keys shared by every instance, filled by the static block before getInstance can
     * run.
     */
    private static String totalKey = "";
    private static String pendingKey = "";
    private static String lastResetKey = "";
    private static String prefix = "";

    private static RevenueTracker instance;

    private RevenueTracker() {
    }

    /**
     * Creates the single instance on the first call and returns that same object afterwards.
     */
    public static RevenueTracker getInstance() {
        if (instance == null) {
            instance = new RevenueTracker();
        }
        return instance;
    }

    static {
        lastResetKey = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        totalKey = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        pendingKey = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
        prefix = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    }

    public void init() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(x9T6jaj_raiders_2.getContext());
        // Verbose logging is switched on only for builds whose application flags include
        // FLAG_DEBUGGABLE.
        debug = (x9T6jaj_raiders_2.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        thresholds.put(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), 0.9);
        thresholds.put(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), 0.8);
        thresholds.put(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), 0.7);
        thresholds.put(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), 0.6);
        thresholds.put(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), 0.5);
    }

    /**
     * Only a non-empty source that differs from the excluded value is kept, and trackRevenue
     * ignores every report until one has been kept.
     */
    public void onSource(String source) {
        if (!isEnabled()) {
            return;
        }

        if (debug) Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + source);

        if (TextUtils.isEmpty(source) || TextUtils.equals(source, QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return;
        }

        // The source is stored before parsing, so a string without valid levels still enables
        // tracking, with the levels left at their previous values.
        mediaSource = source;
        parseLevels(source);
    }

    public void trackRevenue(String kwargs) {
        // Attributes are logged before the enabled and source checks, so every report reaches
        // Firebase once init has run.
        logAttributes(kwargs);

        if (!isEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(mediaSource)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(kwargs);
            // A missing or non-numeric revenue field makes getDouble throw, and the report is
            // dropped by the catch below; zero and negative amounts are skipped without touching
            // storage.
            double revenue = json.getDouble(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            if (revenue > 0) {
                accumulate(revenue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logAttributes(String kwargs) {
        try {
            JSONObject json;
            if (firebaseAnalytics == null) {
                return;
            }
            // optString gives an empty string and optDouble gives NaN for absent fields, so a
            // sparse report still produces an event, while unparseable JSON is caught.
            json = new JSONObject(kwargs);
            Bundle bundle = new Bundle();
            bundle.putString(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), json.optString(QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
            bundle.putString(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), json.optString(QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
            bundle.putString(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), json.optString(QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
            bundle.putString(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), json.optString(QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
            bundle.putDouble(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), json.optDouble(QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
            bundle.putString(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), json.optString(QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
            firebaseAnalytics.logEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isEnabled() {
        return zentaTia_2.RFMMwec_raiders();
    }

    private void parseLevels(String mediaSource) {
        if (!isEnabled()) {
            return;
        }

        try {
            // All five reads happen before any assignment, so if one field is missing the whole
            // levels array keeps its old values. The fields are stored in reverse order, so the
            // last field read becomes levels[0].
            JSONObject json = new JSONObject(mediaSource);
            double level1 = json.getDouble(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            double level2 = json.getDouble(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            double level3 = json.getDouble(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            double level4 = json.getDouble(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            double level5 = json.getDouble(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            levels[0] = level5;
            levels[1] = level4;
            levels[2] = level3;
            levels[3] = level2;
            levels[4] = level1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns true once 24 hours have passed since the last reset, moving the reset
    // time forward in whole days from the previous one.
    private static boolean isNewPeriod() {
        // Both times are cut to whole hours. With the last reset at hour 100 and now at hour 150,
        // the gap is 50, newDiffH is 48, and the new reset time is the old one plus 48 hours,
        // keeping the original time of day. A stored value of 0 makes the gap at least 24, so the
        // first call always returns true and starts the period at the current time.
        long lastResetMs = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), lastResetKey, 0L);
        long now = System.currentTimeMillis();
        int lastResetH = (int) (lastResetMs / (3600L * 1000));
        int nowH = (int) (now / (3600L * 1000));
        int intervalH = 24;
        if (nowH - lastResetH < intervalH) {
            return false;
        } else {
            long newDiffH = ((nowH - lastResetH) / intervalH) * intervalH;
            long start;
            if (lastResetMs != 0) {
                start = lastResetMs + newDiffH * 60 * 60 * 1000;
            } else {
                start = now;
            }
            PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), lastResetKey, start);
            return true;
        }
    }

    private void accumulate(double revenue) {
        if (!isEnabled()) {
            return;
        }

        if (debug) {
            Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + revenue);
        }

        // Zeroing happens before the new amount is added, so the first report of a period starts
        // every sum from that amount alone.
        if (isNewPeriod()) {
            Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), totalKey, 0F);
            PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), pendingKey, 0F);

            for (String key : thresholds.keySet()) {
                PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), prefixed(key), 0F);
            }
        }

        addTotal(revenue);
        addPending(revenue);
        logThresholds(revenue);
    }

    private void addTotal(double revenue) {
        // Totals are stored as float, so precision is lost on each round trip. Passing previous
        // and the new total lets logLevels detect crossings, for example 0.9 to 1.1 crossing a
        // level of 1.0.
        double previous = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), totalKey, 0F);
        float total = (float) (revenue + previous);
        PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), totalKey, total);
        logLevels(previous, total);
    }

    /**
     * Small amounts are carried across calls: 0.004 and then 0.004 leave 0.008 stored, and a
     * further 0.003 makes 0.011, which is sent and reset to zero.
     */
    private void addPending(double revenue) {
        double stored = PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), pendingKey, 0F);
        float pending = (float) (stored + revenue);
        if (debug) {
            Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + pending);
        }
        // The bucket is cleared after logPending even when logPending returns early because
        // Firebase is unset.
        if (pending >= 0.01f) {
            logPending(pending);
            PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), pendingKey, 0F);
        } else {
            PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), pendingKey, pending);
        }
    }

    /**
     * Buckets are untouched while Firebase is unset, so weighted revenue from before init is not
     * kept.
     */
    private void logThresholds(double revenue) {
        if (firebaseAnalytics == null) {
            return;
        }

        for (Map.Entry<String, Double> entry : thresholds.entrySet()) {
            try {
                String event = entry.getKey();
                double percent = entry.getValue();
                String key = prefixed(event);
                // Each bucket grows by its share of the amount: with a share of 0.9, a revenue of
                // 0.005 adds 0.0045, which stays stored until the sum reaches 0.01.
                float accumulatedRevenue = (float) (PelteVel_2.getByKey(x9T6jaj_raiders_2.getContext(), key, 0F) + percent * revenue);
                if (debug) Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + accumulatedRevenue);
                if (accumulatedRevenue >= 0.01f) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), accumulatedRevenue);
                    bundle.putString(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                    firebaseAnalytics.logEvent(eventName(QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + event), bundle);
                    if (debug) Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + event);
                    PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), key, 0F);
                } else {
                    PelteVel_2.putAndCommitKey(x9T6jaj_raiders_2.getContext(), key, accumulatedRevenue);
                }
            } catch (Exception e) {
                // The catch is inside the loop, so a failure on one threshold entry does not stop
                // the others.
                e.printStackTrace();
            }
        }
    }

    private String prefixed(String key) {
        return prefix + key;
    }

    // Logs an event for every level the total crossed with this update.
    private void logLevels(double previous, double cur) {
        // Several levels can fire for a single update when one amount jumps past more than one of
        // them.
        if (firebaseAnalytics == null) {
            return;
        }
        for (int i = 0; i < levels.length; i++) {
            if (previous < levels[i] && cur >= levels[i]) {
                Bundle bundle = new Bundle();
                bundle.putDouble(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), levels[i]);
                bundle.putString(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                String name;
                // Each array index has its own event name; the default branch covers index 4, the
                // last slot filled by parseLevels.
                switch (i) {
                    case 0:
                        name = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
                        break;
                    case 1:
                        name = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
                        break;
                    case 2:
                        name = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
                        break;
                    case 3:
                        name = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
                        break;
                    default:
                        name = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
                        break;
                }
                firebaseAnalytics.logEvent(eventName(name), bundle);
                if (debug) Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + name);
            }
        }
    }

    private void logPending(double revenue) {
        if (firebaseAnalytics == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putDouble(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), revenue);
        bundle.putString(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        firebaseAnalytics.logEvent(eventName(QOEaKen_raiders_2.TortaRel(new byte[]{}, "")), bundle);
        if (debug) Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
    }

    private String eventName(String raw) {
        // Every event sent by the accumulation paths gets the value of zentaTia_2.zentaTia() and a
        // fixed separator before its raw name; the attribute event in logAttributes does not go
        // through this.
        return zentaTia_2.zentaTia() + QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + raw;
    }

}
