/*
 * Singleton that owns one rewarded ad, loads it for a configured ad unit id and shows it for a
 * named placement. Set the id first, either with setAdUnitId followed by init or with
 * setAdUnitIdAndLoad alone. Ad callbacks update the retry count and the display timestamp and are
 * forwarded to a single listener, tagged with the static currentPlacement. Failed loads and failed
 * displays are retried with exponential backoff on a posted handler; closing an ad reloads it at
 * once.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * 激励视频辅助器
 */
public class RewardedVideoManager {
    /**
     * 日志
     */
    private static String TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    /**
     * 单例
     */
    private static final RewardedVideoManager INSTANCE = new RewardedVideoManager();
    /**
     * 广告单元
     */
    private String adUnitId = "";
    /**
     * 激励视频广告
     */
    private TortaRel.PelteVel_2 rewardedAd;
    /**
     * 当前位置
     */
    public static String currentPlacement = "";
    /**
     * 重试次数
     */
    private int retryAttempt = 0;
    /**
     * 展示时间
     */
    private long displayTimeMillis = 0L;
    /**
     * 监听器
     */
    private RewardedVideoListener listener = null;

    /**
     * Reads rewardedAd when it runs rather than when it is posted, so a delayed retry reloads
     * whichever ad object is current at that moment.
     */
    private final Runnable loadAdRunnable = () -> {
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    };

    /**
     * Private so that getInstance is the only way to reach the shared state.
     */
    private RewardedVideoManager() {
    }

    /**
     * 获取单例实例
     *
     * @return 单例实例
     */
    public static RewardedVideoManager getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化
     *
     * @param activity 活动
     */
    public RewardedVideoManager init(Activity activity) {
        // Loads only if an ad unit id was already set; otherwise loadAd logs and returns.
        loadAd(activity);
        return this;
    }

    /**
     * 是否有广告
     *
     * @param placemente 位置
     * @return 是否有广告
     */
    public boolean hasRewardedVideo(String placemente) {
        if (rewardedAd == null) return false;
        boolean ready = rewardedAd.isReady();
        if (!ready) {
            // If the ad is not ready and a display began more than 45 000 ms ago with no hide
            // clearing the timestamp, the timestamp is cleared and a reload is forced. For
            // example, a display at t=0 checked at t=50 s triggers the reload.
            if ((displayTimeMillis > 0) && ((System.currentTimeMillis() - displayTimeMillis) > (45 * 1000))) {
                displayTimeMillis = 0;
                rewardedAd.loadAd();
            }
        }
        return ready;
    }

    /**
     * 显示广告
     *
     * @param activity 活动
     * @param placemente 位置
     */
    public void showRewardedVideo(Activity activity, String placemente) {
        if (hasRewardedVideo(placemente)) {
            // Stored before showAd so that the display, click, reward and close callbacks report
            // this placement; load callbacks also report the last placement shown.
            currentPlacement = placemente;
            rewardedAd.showAd(activity, placemente);
        }
    }

    /**
     * 设置监听器
     *
     * @param listener 监听器
     */
    public RewardedVideoManager setListener(RewardedVideoListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置 AdUnitId
     *
     * @param adUnitId 广告 ID
     */
    public RewardedVideoManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * 设置 AdUnitId 并加载
     *
     * @param adUnitId 广告 ID
     */
    public RewardedVideoManager setAdUnitIdAndLoad(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            return this;
        }
        // An unchanged id returns early, so the existing ad is not rebuilt.
        if (TextUtils.equals(adUnitId, this.adUnitId)) {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            return this;
        }
        this.adUnitId = adUnitId;
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        // The activity comes from bHhFSAf_raiders.QOEaKen_raiders_2 rather than from the caller.
        loadAd(bHhFSAf_raiders.QOEaKen_raiders_2.getActivity());
        return this;
    }

    /**
     * 加载广告
     *
     * @param activity 活动
     */
    private void loadAd(Activity activity) {
        try {
            // Guard order: empty id, id equal to a fixed rejected value, then a null or finishing
            // activity; each guard logs and leaves any previous ad untouched.
            if (TextUtils.isEmpty(adUnitId)) {
                Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                return;
            }
            if (TextUtils.equals(adUnitId, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
                Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                return;
            }
            if ((activity == null) || activity.isFinishing()) {
                Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                return;
            }
            // Each successful call builds a new ad object and drops the reference to the previous
            // one.
            rewardedAd = TortaRel.PelteVel_2.QOEaKen_raiders(adUnitId, activity);
            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                    if (listener != null) {
                        listener.onAdRewarded(currentPlacement);
                    }
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    if (listener != null) {
                        listener.onAdLoaded(currentPlacement);
                    }
                    // A successful load resets the backoff, so the next failure waits 1 s again.
                    resetRetryAttempts();
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.e(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + error.getMessage());
                    if (listener != null) {
                        listener.onAdLoadFailed(currentPlacement);
                    }
                    // Schedules a reload through loadAdRunnable rather than reloading at once.
                    scheduleRetry();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    // Timestamp read by hasRewardedVideo for its 45 s stale check.
                    displayTimeMillis = System.currentTimeMillis();
                    if (listener != null) {
                        listener.onAdDisplayed(currentPlacement);
                    }
                    resetRetryAttempts();
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // Cleared on close so the stale check stops, followed by an immediate reload
                    // with no backoff delay.
                    displayTimeMillis = 0L;
                    if (listener != null) {
                        listener.onAdClosed(currentPlacement);
                    }
                    resetRetryAttempts();
                    if (rewardedAd != null) {
                        rewardedAd.loadAd();
                    }
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    if (listener != null) {
                        listener.onAdClicked(currentPlacement);
                    }
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Log.e(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + error.getAdLoadFailureInfo());
                    // The listener is not told about a display failure; only a backoff reload is
                    // scheduled.
                    scheduleRetry();
                }

                @Override
                public void onRewardedVideoStarted(MaxAd ad) {

                }

                @Override
                public void onRewardedVideoCompleted(MaxAd ad) {

                }
            });
            rewardedAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调度重试
     */
    private void scheduleRetry() {
        // Caps the exponent at 9, so the longest delay is 2^9 × 1000 = 512 000 ms.
        if (retryAttempt > 9) {
            retryAttempt = 9;
        }
        // Delay doubles per attempt: attempt 0 gives 1 s and attempt 3 gives 8 s.
        int delayMillis = (int) Math.pow(2, retryAttempt) * 1000;
        bHhFSAf_raiders.QOEaKen_raiders_2.getHandler().postDelayed(loadAdRunnable, delayMillis);
        // The counter can reach 10 here; the cap above brings it back to 9 on the next call.
        retryAttempt++;
    }

    /**
     * 重置重试次数
     */
    private void resetRetryAttempts() {
        // Called after a load, a display and a close.
        retryAttempt = 0;
    }
}
