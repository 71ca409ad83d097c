/*
 * Holds one MAX interstitial, loads it for an activity and shows it only when it is ready. Events
 * go to a QOEaKen_raiders_2 listener, tagged with the placement last passed to showInterstitialAd.
 * withActivity and updateAdUnitId build a new ad object through loadInterstitial. After the ad is
 * hidden it loads again at once. After a load or display failure it retries through a handler with
 * an exponentially growing delay. lastShownTime holds epoch milliseconds from the last display or
 * close.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.Date;

public class InterstitialAdManager {

    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    private InterstitialAdManager() {
    }

    /**
     * Stays 0 until the first display; both onAdDisplayed and onAdHidden update it through
     * recordShowTime.
     */
    private long lastShownTime = 0L;
    private QOEaKen_raiders_2 listener = null;
    private String adUnitId = "";
    /**
     * Exponent for the next retry delay; it is reset to 0 on a successful load, a display and a
     * hide.
     */
    private int retryAttempt = 0;

    private TortaRel.TortaRel_2 interstitialAd;
    private static String TAG = "";

    static {
        TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, "");
    }

    /**
     * Static and set only by showInterstitialAd, so events from loads before the first show carry
     * the initial value.
     */
    public static String currentPlacement = "";

    public InterstitialAdManager withActivity(Activity activity) {
        loadInterstitial(activity);
        return this;
    }

    /**
     * The result depends only on whether an ad object exists and reports ready, not on the
     * placement argument.
     */
    public boolean hasInterstitialAd(String placement) {
        if (interstitialAd == null) return false;

        if (interstitialAd.isReady()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Does nothing when no ad is ready; the placement is stored before showing, so the display
     * callbacks report it.
     */
    public void showInterstitialAd(Activity activity, String placement) {
        if (hasInterstitialAd(placement)) {
            currentPlacement = placement;
            interstitialAd.showAd(activity, placement);
        }
    }

    public long getLastShownTime() {
        return lastShownTime;
    }

    public void recordShowTime() {
        // Date.getTime gives milliseconds since the Unix epoch.
        lastShownTime = (new Date()).getTime();
    }

    public InterstitialAdManager setListener(QOEaKen_raiders_2 listener) {
        this.listener = listener;
        return this;
    }

    public InterstitialAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * 重新设置广告id，并重新加载广告
     *
     * @param adUnitId 广告id
     */
    public InterstitialAdManager updateAdUnitId(String adUnitId) {
        // An empty id or the current id is only logged. A new id is stored, and a new ad object is
        // loaded at once on the activity from bHhFSAf_raiders.QOEaKen_raiders_2.getActivity().
        if (TextUtils.isEmpty(adUnitId)) {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""));
            return this;
        }

        if (TextUtils.equals(adUnitId, this.adUnitId)) {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""));
            return this;
        }

        this.adUnitId = adUnitId;
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""));
        loadInterstitial(bHhFSAf_raiders.QOEaKen_raiders_2.getActivity());
        return this;
    }

    /**
     * One shared runnable that reloads whichever ad object is current when it runs, so a retry
     * scheduled before updateAdUnitId reloads the new ad.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (interstitialAd != null)
                interstitialAd.loadAd();
        }
    };

    /**
     * Applies the same guards as the banner loader. Each call that passes them replaces the ad
     * object and its listener before starting a load.
     */
    private void loadInterstitial(Activity activity) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""));
            return;
        }

        if (TextUtils.equals(adUnitId, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""))) {
            Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""));
            return;
        }

        if (activity == null || activity.isFinishing()) {
            Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""));
            return;
        }

        interstitialAd = new TortaRel.TortaRel_2(adUnitId, activity);
        interstitialAd.setListener(new MaxAdListener() {

            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) listener.onAdLoaded(currentPlacement);
                resetRetry();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) listener.Vih4rNm_raiders(currentPlacement);
                recordShowTime();
                resetRetry();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Loads the next ad as soon as this one closes, so a later showInterstitialAd can
                // find one ready.
                resetRetry();
                if (interstitialAd != null)
                    interstitialAd.loadAd();

                if (listener != null) listener.onAdClosed(currentPlacement);
                recordShowTime();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) listener.onAdClicked(currentPlacement);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, "") + error.getAdLoadFailureInfo());
                if (listener != null) listener.y9AdxDS_raiders(currentPlacement);
                scheduleRetry();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, "") + error.getAdLoadFailureInfo());
                scheduleRetry();
            }
        });

        interstitialAd.loadAd();
    }

    // 指数退避重试，间隔最长 2^9 秒
    private void scheduleRetry() {
        // The exponent is capped at 9. The first failure waits 1000 ms, the second 2000 ms, and so
        // on; from the tenth failure on, the attempt value of 10 or more is reset to 9, so every
        // delay is 512000 ms.
        if (retryAttempt > 9) retryAttempt = 9;
        long delayMillis = (long) (1000 * Math
                .pow(2, retryAttempt));
        bHhFSAf_raiders.QOEaKen_raiders_2.getHandler().postDelayed(retryRunnable, delayMillis);
        // The counter goes up only after the delay is computed, so the first retry always uses 2^0
        // seconds.
        retryAttempt++;
    }

    private void resetRetry() {
        retryAttempt = 0;
    }
}
