/*
 * Shows a full-screen app-open ad each time the app process comes to the foreground. The
 * constructor registers this object for per-activity callbacks, which track the activity an ad can
 * be shown over, and for process lifecycle events, whose ON_START calls showAdIfAvailable. That
 * method shows the held ad when one is loaded and an activity is known; otherwise it asks fetchAd
 * to load one. After a dismissal or a failed show, the held ad is cleared and a new load starts.
 * recycle detaches both registrations and blanks the unit id, which makes every later fetchAd
 * return early.
 */
package com.appsflyer.ad.ctrl.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import aldaNor.zentaTia_2;

public class AdmobAppOpenAd implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private String AD_UNIT_ID = "";
    private static String TAG = "";
    /**
     * Static, so it is shared by every instance. It is set when an ad appears and reset only on
     * dismissal; a failed show leaves it unchanged.
     */
    private static boolean isShowingAd = false;

    /**
     * Set only by the load callback, and cleared after a dismissal or a failed show.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final Application myApplication;
    private Activity currentActivity;

    static {
        TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    }

    /**
     * The object stays attached to the Application and the process lifecycle until recycle is
     * called.
     */
    public AdmobAppOpenAd(Application myApplication, String unitId) {
        this.AD_UNIT_ID = unitId;
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Empty or unchanged ids are ignored. A new id only affects the next fetchAd; an ad that is
     * already loaded is kept.
     */
    public void updateUnitId(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            return;
        }

        if (TextUtils.equals(unitId, AD_UNIT_ID)) {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            return;
        }

        AD_UNIT_ID = unitId;

        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
    }

    /**
     * Blanking the id makes later fetchAd calls return early, even if a pending callback triggers
     * one. Any exception from removing the process observer is swallowed.
     */
    public void recycle() {
        this.AD_UNIT_ID = "";

        if (this.myApplication != null) {
            this.myApplication.unregisterActivityLifecycleCallbacks(this);
            try {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
            } catch (Exception e) {
            }
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Both parts are needed. A loaded ad with no known activity counts as unavailable, so fetchAd
     * will start another load in that state.
     */
    public boolean isAdAvailable() {
        return (appOpenAd != null && currentActivity != null);
    }

    public void fetchAd() {
        if (this.myApplication == null) {
            return;
        }
        // Loading is skipped when the id is empty or equals a fixed value.
        if (TextUtils.isEmpty(AD_UNIT_ID) || TextUtils.equals(AD_UNIT_ID, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
            return;
        }

        if (isAdAvailable()) {
            return;
        }
        // On success the callback stores the ad. On failure nothing changes and nothing retries
        // until the next trigger, such as the app starting again.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };

        AdRequest request = getAdRequest();
        // 1 = portrait orientation
        AppOpenAd.load(myApplication, AD_UNIT_ID, request, 1, loadCallback);
    }

    public void showAdIfAvailable() {
        try {
            // The static flag stops a second ad from being shown while one is already on screen.
            if (!isShowingAd && isAdAvailable()) {
                Log.d(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));

                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                        // The ad is cleared before fetchAd, so isAdAvailable is false and the new
                        // load is not skipped.
                        appOpenAd = null;
                        isShowingAd = false;
                        fetchAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // isShowingAd is not touched here because the ad never appeared.
                        appOpenAd = null;
                        fetchAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                        isShowingAd = true;
                        // Logged with revenue 0 and empty currency and impression id.
                        logAd(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), AD_UNIT_ID, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), 0, "", "", QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), AD_UNIT_ID);
                    }

                    @Override
                    public void onAdImpression() {
                        Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                    }

                    @Override
                    public void onAdClicked() {
                        Log.v(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                        logAd(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), AD_UNIT_ID, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), 0, "", "", QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), AD_UNIT_ID);
                    }
                };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            } else {
                Log.d(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                fetchAd();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // currentActivity follows whichever activity most recently started or resumed.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // It is cleared only when the destroyed activity is the tracked one, so destroying a
        // background activity keeps the reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }


    /**
     * Invoked through the adapter each time the process moves to started, for example when the
     * first activity becomes visible after all were stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        Log.d(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));

    }

    public void onAppForegrounded() {
        Log.d(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
    }

    /**
     * Forwards every argument unchanged to zentaTia_2.logAd.
     */
    private void logAd(String eventName,
                       String channel,
                       String adUnitId,
                       String adType,
                       String network,
                       double revenue,
                       String currency,
                       String impressionId,
                       String adSource,
                       String adId
    ) {
        zentaTia_2.logAd(eventName, channel, adUnitId, adType, network, revenue,
                currency, impressionId, adSource, adId);
    }
}
