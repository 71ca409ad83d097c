/*
 * Routes ad configuration, display requests and ad callbacks through one process-wide instance.
 * The four handle…Config methods parse JSON and push priority or icon lists into AdMediator and
 * MediationMiscSdk, each applying at most once. initialize registers adapters that turn rewarded,
 * interstitial and banner callbacks into calls on the AdListener fields. Show methods use a
 * rewarded video when AdMediator reports one for the position, and otherwise fall back to an
 * interstitial. The showingInterstitialForReward flag links those show methods to the interstitial
 * adapter, so a fallback interstitial also pays the rewarded listener when it closes.
 */
package ads;

import callback.InterstitialAdInfo;
import callback.InterstitialAdListener;
import callback.RewardedAdInfo;
import callback.RewardedAdListener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.appsflyer.DebugLogger;
import com.appsflyer.ad.SelraNia_2;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.ad.solraRo_2;
import com.appsflyer.bY9cLUH_raiders_2;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import decoder.StringDecoder;
import listener.AdListener;
import stats.StatsReporter;

/**
 * Holds mutable state without synchronization, so the flags and listeners are read and written by
 * whichever thread calls in or delivers a callback.
 */
public class AdManager {

    // Singleton
    private static final AdManager INSTANCE = new AdManager();
    private static String TAG = "";

    static {
        // TAG is filled once at class load and shared by every Log.v and DebugLogger.v call below.
        TAG = StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Each of these four flags makes its handler a one-shot. A flag turns true only after the
     * handler's primary list is non-empty and applied, so a failed or empty attempt leaves a later
     * call free to try again.
     */
    private boolean sdkPriorityHandled = false;
    private boolean interstitialPriorityHandled = false;
    private boolean iconAdConfigHandled = false;
    private boolean iconMediationConfigHandled = false;

    /**
     * True while an interstitial is standing in for a rewarded video. The rewarded-fallback paths
     * set it, and only the showInterstitialAd overloads clear it.
     */
    private boolean showingInterstitialForReward = false;
    /**
     * The listeners may stay null. Every adapter callback checks before forwarding, so an unset
     * listener just drops the event.
     */
    private AdListener bannerListener = null;
    private AdListener interstitialListener = null;
    private AdListener rewardedListener = null;
    /**
     * Epoch milliseconds of the latest interstitial show or close event, or 0 before any has
     * arrived.
     */
    private long lastInterstitialShowTime = 0;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void setBannerListener(AdListener listener) {
        this.bannerListener = listener;
    }

    public void setInterstitialListener(AdListener listener) {
        this.interstitialListener = listener;
    }

    public void setRewardedListener(AdListener listener) {
        this.rewardedListener = listener;
    }

    /**
     * Builds a nested statistics object. The inner object always carries the event name and adds
     * adType, network and bundleId only when they are neither null nor empty. The outer object
     * holds one fixed pair plus the inner object, and is handed to StatsReporter. Any exception,
     * from JSON building or reporting, is printed and swallowed, so a failing stat never breaks
     * the ad callback or show call that triggered it.
     */
    private void sendEvent(String event, String adType, String network, String bundleId) {
        try {
            JSONObject stat = new JSONObject();
            JSONObject evt = new JSONObject();
            evt.put(StringDecoder.decode(new byte[]{}, ""),
                    event);
            if (!TextUtils.isEmpty(adType)) {
                evt.put(StringDecoder.decode(new byte[]{}, ""),
                        adType);
            }
            if (!TextUtils.isEmpty(network)) {
                evt.put(StringDecoder.decode(new byte[]{}, ""),
                        network);
            }
            if (!TextUtils.isEmpty(bundleId)) {
                evt.put(StringDecoder.decode(new byte[]{}, ""),
                        bundleId);
            }
            stat.put(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
            stat.put(StringDecoder.decode(new byte[]{}, ""),
                    evt);
            //send stat
            StatsReporter.report(StringDecoder.decode(new byte[]{}, ""),
                    stat);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleSdkPriorityConfig(String json) {
        // The call is logged before any check, so even empty or repeated configs show up in the
        // logs.
        android.util.Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        DebugLogger.v(TAG,
                StringDecoder.decode(new byte[]{}, "") + json);

        if (TextUtils.isEmpty(json)) {
            return;
        }

        // After a successful apply, later configs are ignored entirely, including their misc list.
        if (sdkPriorityHandled) {
            return;
        }

        // Malformed JSON throws here and is printed by the catch, leaving the flag false.
        try {
            JSONObject jsonObject = new JSONObject(json);
            // External gate: when it returns false nothing is applied and the flag stays false, so
            // a later call can succeed.
            if (!com.appsflyer.zentaTia_2.SelraNia()) {
                return;
            }

            // Both keys must be present even if one holds an empty array. If either is missing,
            // nothing is applied.
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, ""))) {
                return;
            }
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, ""))) {
                return;
            }

            JSONArray sdkPriority = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, ""));
            JSONArray miscSdkPriority = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, ""));

            // Example: a config with a three-entry primary array and an empty misc array sets
            // AdMediator's priority and the flag, and skips the misc call. The reverse case
            // applies only the misc list and leaves the flag false.
            if (sdkPriority != null && sdkPriority.length() > 0) {
                android.util.Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                AdMediator.getInstance().setSdkPriority(sdkPriority);
                sdkPriorityHandled = true;
            }

            if (miscSdkPriority != null && miscSdkPriority.length() > 0) {
                android.util.Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                MediationMiscSdk.setSdkPriority(miscSdkPriority);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same gate, key and one-shot sequence as handleSdkPriorityConfig, applied to interstitial
     * priority lists.
     */
    public void handleAdsInterstitialPriorityConfig(String json) {
        android.util.Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        DebugLogger.v(TAG,
                StringDecoder.decode(new byte[]{}, "") + json);

        if (TextUtils.isEmpty(json)) {
            return;
        }

        if (interstitialPriorityHandled) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            if (!com.appsflyer.zentaTia_2.SelraNia()) {
                return;
            }

            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, ""))) {
                return;
            }

            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, ""))) {
                return;
            }

            JSONArray adsPriority = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, ""));

            JSONArray miscAdsPriority = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, ""));

            // Only the AdMediator list marks this handler done. A misc-only config can be
            // re-applied by every later call.
            if (adsPriority != null && adsPriority.length() > 0) {
                android.util.Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                AdMediator.getInstance().setAdsInterstitialPriority(adsPriority);
                interstitialPriorityHandled = true;
            }

            if (miscAdsPriority != null && miscAdsPriority.length() > 0) {
                android.util.Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                MediationMiscSdk.setAdsInterstitialPriority(miscAdsPriority);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a single key in the JSON object. Only a non-empty array reaches MediationMiscSdk and
     * marks the handler done.
     */
    public void handleIconAdConfig(String json) {
        android.util.Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        DebugLogger.v(TAG,
                StringDecoder.decode(new byte[]{}, "") + json);

        if (TextUtils.isEmpty(json)) {
            return;
        }

        if (iconAdConfigHandled) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            if (!com.appsflyer.zentaTia_2.SelraNia()) {
                return;
            }

            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, ""))) {
                return;
            }

            JSONArray iconConfig = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, ""));

            if (iconConfig != null && iconConfig.length() > 0) {
                android.util.Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                MediationMiscSdk.setIconAdConfig(iconConfig);
                iconAdConfigHandled = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other handlers, expects a top-level JSON array rather than an object, and checks
     * the gate before parsing.
     */
    public void handleAdsIconMediationConfig(String json) {
        android.util.Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        DebugLogger.v(TAG,
                StringDecoder.decode(new byte[]{}, "") + json);

        if (TextUtils.isEmpty(json)) {
            return;
        }

        if (iconMediationConfigHandled) {
            return;
        }

        try {
            if (!com.appsflyer.zentaTia_2.SelraNia()) {
                return;
            }

            // "[]" parses with length 0, so nothing is set and the flag stays false. A JSON object
            // or malformed text throws, and the catch logs only the message.
            JSONArray mediationConfig = new JSONArray(json);
            if (mediationConfig.length() > 0) {
                android.util.Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                MediationMiscSdk.setAdsIconMediationConfig(mediationConfig);
                iconMediationConfigHandled = true;
            }
        } catch (Exception e) {
            android.util.Log.v(TAG,
                    StringDecoder.decode(new byte[]{}, "") + e.getMessage());
        }
    }

    /**
     * bY9cLUH_raiders_2.TortaRel runs before any adapter is registered. The rewarded, interstitial
     * and banner setups follow in that order, each taking the same activity.
     */
    public void initialize(Activity activity, ViewGroup container) {
        bY9cLUH_raiders_2.TortaRel(activity);

        // Setup callbacks cho Rewarded, Interstitial, Banner
        setupRewardedAds(activity);
        setupInterstitialAds(activity);
        setupBannerAds(activity, container);
    }

    public boolean hasRewardedVideo(String position) {
        // Counts an available interstitial as a rewarded video, matching the fallback in the show
        // methods.
        return AdMediator.getInstance().hasRewardedVideo(position) || hasInterstitialAd(position);
    }

    /**
     * Reports a stat event only. Nothing is loaded or shown.
     */
    public void notifyRewardedRequested(String position) {
        sendEvent(StringDecoder.decode(new byte[]{}, ""),
                null, null, position);
    }

    public void notifyInterstitialRequested(String position) {
        sendEvent(StringDecoder.decode(new byte[]{}, ""),
                null, null, position);
    }

    /**
     * Same choice as showRewardedVideo but sends no stat event first. The activity comes from
     * TortaRel_2.hrlJ9xv_raiders() instead of the caller.
     */
    public void showRewardedOrInterstitial(String position) {
        if (AdMediator.getInstance().hasRewardedVideo(position)) {
            AdMediator.getInstance().showRewardedVideo(com.appsflyer.ad.TortaRel_2.hrlJ9xv_raiders(), position);
        } else {
            showingInterstitialForReward = true;
            AdMediator.getInstance().showInterstitialAd(com.appsflyer.ad.TortaRel_2.hrlJ9xv_raiders(), position);
        }
    }

    /**
     * The stat event is sent before the availability check, so it is reported even when neither ad
     * type can be shown.
     */
    public void showRewardedVideo(String position) {
        sendEvent(StringDecoder.decode(new byte[]{}, ""),
                null, null, position);

        if (AdMediator.getInstance().hasRewardedVideo(position)) {
            AdMediator.getInstance().showRewardedVideo(com.appsflyer.ad.TortaRel_2.hrlJ9xv_raiders(), position);
        } else {
            // Setting the flag before the show call means the interstitial adapter already sees it
            // when the show callback arrives.
            showingInterstitialForReward = true;
            AdMediator.getInstance().showInterstitialAd(com.appsflyer.ad.TortaRel_2.hrlJ9xv_raiders(), position);
        }
    }

    public boolean hasInterstitialAd(String position) {
        return AdMediator.getInstance().hasInterstitialAd(position);
    }

    public void showInterstitialAd(String position) {
        // Cleared first so that an earlier rewarded fallback cannot make this plain interstitial
        // pay out a reward on close.
        showingInterstitialForReward = false;
        AdMediator.getInstance().showInterstitialAd(com.appsflyer.ad.TortaRel_2.hrlJ9xv_raiders(), position);
    }

    public void showBannerAd(int count) {
        // Passes count unchanged, with the activity from TortaRel_2.hrlJ9xv_raiders().
        solraRo_2.Hsw8ZL4_raiders().QOEaKen_raiders(com.appsflyer.ad.TortaRel_2.hrlJ9xv_raiders(), count);
    }

    public void removeBannerAd() {
        solraRo_2.Hsw8ZL4_raiders().elveFen();
    }

    /**
     * Callers can compare this against the current time, for example to space out interstitials.
     * It returns 0 until the first interstitial callback.
     */
    public long getLastInterstitialShowTime() {
        return lastInterstitialShowTime;
    }

    private void updateLastInterstitialShowTime() {
        // Wall-clock milliseconds, so a change to the device clock shifts the stored value.
        lastInterstitialShowTime = new Date().getTime();
    }

    private void setupRewardedAds(Activity activity) {
        // The SelraNia_2 helper is given the activity before the listener is attached to
        // AdMediator.
        SelraNia_2.KxtajVl_raiders().Vih4rNm_raiders(activity);
        AdMediator.getInstance().setRewardedAdListener(new RewardedAdListener() {
            @Override
            public void onRewardedAdShowed(RewardedAdInfo adUnit) {
                // The stat carries the network and position reported by the ad unit. The listener
                // receives only the position.
                sendEvent(StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""),
                        adUnit.getNetwork(),
                        adUnit.getPosition());
                if (rewardedListener != null) {
                    rewardedListener.onAdShowed(adUnit.getPosition());
                }
            }

            @Override
            public void onRewardedAdCompleted(RewardedAdInfo adUnit) {
                // Completion is the event that grants the reward, forwarded as onAdRewarded.
                sendEvent(StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""),
                        adUnit.getNetwork(),
                        adUnit.getPosition());
                if (rewardedListener != null) {
                    rewardedListener.onAdRewarded(adUnit.getPosition());
                }
            }

            // Clicks are forwarded but produce no stat event.
            @Override
            public void onRewardedAdClick(RewardedAdInfo adUnit) {
                if (rewardedListener != null) {
                    rewardedListener.onAdClicked(adUnit.getPosition());
                }
            }

            @Override
            public void onRewardedAdClosed(RewardedAdInfo adUnit) {
                if (rewardedListener != null) {
                    rewardedListener.onAdClosed(adUnit.getPosition());
                }
                // Runs after the listener, so the listener sees the close before y9AdxDS_raiders_2
                // is invoked.
                com.appsflyer.ad.y9AdxDS_raiders_2.HTv1a3W_raiders().CnIJRRh_raiders();
            }
        });
    }

    private void setupInterstitialAds(Activity activity) {
        // Hands the activity to y9AdxDS_raiders_2 before the interstitial adapter is attached.
        com.appsflyer.ad.y9AdxDS_raiders_2.HTv1a3W_raiders().solraRo(activity);
        AdMediator.getInstance().setInterstitialAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialAdShowed(InterstitialAdInfo adUnit) {
                // Only fallback interstitials are reported as rewarded-style shows. Plain
                // interstitials send no stat here.
                if (showingInterstitialForReward) {
                    sendEvent(StringDecoder.decode(new byte[]{}, ""),
                            StringDecoder.decode(new byte[]{}, ""),
                            adUnit.getNetwork(),
                            adUnit.getPosition());
                }
                if (interstitialListener != null) {
                    interstitialListener.onAdShowed(adUnit.getPosition());
                }
                // The time is stamped on both show and close, so the stored value ends up as the
                // close time of a completed interstitial.
                updateLastInterstitialShowTime();
            }

            @Override
            public void onInterstitialAdClick(InterstitialAdInfo adUnit) {
                if (interstitialListener != null) {
                    interstitialListener.onAdClicked(adUnit.getPosition());
                }
            }

            @Override
            public void onInterstitialAdClosed(InterstitialAdInfo adUnit) {
                // With no completion event for interstitials, closing a fallback interstitial
                // counts as earning the reward.
                if (showingInterstitialForReward) {
                    sendEvent(StringDecoder.decode(new byte[]{}, ""),
                            StringDecoder.decode(new byte[]{}, ""),
                            adUnit.getNetwork(),
                            adUnit.getPosition());
                    // The rewarded listener gets onAdRewarded then onAdClosed, the same order a
                    // real rewarded video produces through the completed and closed callbacks.
                    if (rewardedListener != null) {
                        rewardedListener.onAdRewarded(adUnit.getPosition());
                        rewardedListener.onAdClosed(adUnit.getPosition());
                    }
                }
                // Also runs on the reward path, so a single object registered as both listeners
                // receives onAdClosed twice.
                if (interstitialListener != null) {
                    interstitialListener.onAdClosed(adUnit.getPosition());
                }
                updateLastInterstitialShowTime();
            }
        });
    }

    private void setupBannerAds(Activity activity, ViewGroup container) {
        // The adapter is registered through one QOEaKen_raiders overload. The object it returns is
        // then given the activity and container by the two-argument overload.
        solraRo_2.Hsw8ZL4_raiders().QOEaKen_raiders(new com.appsflyer.ad.QOEaKen_raiders_2() {
            @Override
            public void onAdLoaded(String adUnitId) {
                if (bannerListener != null) {
                    bannerListener.onAdLoaded(adUnitId);
                }
            }

            @Override
            public void y9AdxDS_raiders(String adUnitId) {
                if (bannerListener != null) {
                    bannerListener.onAdFailed(adUnitId);
                }
            }

            @Override
            public void Vih4rNm_raiders(String adUnitId) {
                if (bannerListener != null) {
                    bannerListener.onAdShowed(adUnitId);
                }
            }

            @Override
            public void onAdClicked(String adUnitId) {
                if (bannerListener != null) {
                    bannerListener.onAdClicked(adUnitId);
                }
            }

            @Override
            public void onAdRewarded(String adUnitId) {
                if (bannerListener != null) {
                    bannerListener.onAdRewarded(adUnitId);
                }
            }

            @Override
            public void onAdClosed(String adUnitId) {
                if (bannerListener != null) {
                    bannerListener.onAdClosed(adUnitId);
                }
            }
        }).QOEaKen_raiders(activity, container);
    }

    /**
     * Same as showBannerAd(int), but the caller supplies the activity.
     */
    public void showBannerAd(Activity activity, int count) {
        solraRo_2.Hsw8ZL4_raiders().QOEaKen_raiders(activity, count);
    }

    public void showInterstitialAd(Activity activity, String position) {
        // Clears the reward flag for the same reason as the no-activity overload.
        showingInterstitialForReward = false;
        AdMediator.getInstance().showInterstitialAd(activity, position);
    }

    public void showRewardedVideo(Activity activity, String position) {
        // Mirrors showRewardedVideo(String), except the caller's activity is passed to AdMediator.
        sendEvent(StringDecoder.decode(new byte[]{}, ""),
                null, null, position);

        if (AdMediator.getInstance().hasRewardedVideo(position)) {
            AdMediator.getInstance().showRewardedVideo(activity, position);
        } else {
            showingInterstitialForReward = true;
            AdMediator.getInstance().showInterstitialAd(activity, position);
        }
    }

    /**
     * Mirrors showRewardedOrInterstitial(String) with the caller's activity, and also sends no
     * stat event.
     */
    public void showRewardedOrInterstitial(Activity activity, String position) {
        if (AdMediator.getInstance().hasRewardedVideo(position)) {
            AdMediator.getInstance().showRewardedVideo(activity, position);
        } else {
            showingInterstitialForReward = true;
            AdMediator.getInstance().showInterstitialAd(activity, position);
        }
    }
}
