package com.appsflyer.ad;

/**
 * 激励视频广告监听器
 */
public interface RewardedVideoListener {
    /**
     * 广告已展示。
     *
     * @param placemente 放置
     */
    void onAdDisplayed(String placemente);
    /**
     * 点击广告。
     *
     * @param placemente 放置
     */
    void onAdClicked(String placemente);
    /**
     * 广告已关闭。
     *
     * @param placemente 放置
     */
    void onAdClosed(String placemente);
    /**
     * 广告已加载。
     *
     * @param placemente 放置
     */
    void onAdLoaded(String placemente);
    /**
     * 广告加载失败。
     *
     * @param placemente 放置
     */
    void onAdLoadFailed(String placemente);
    /**
     * 奖励广告。
     *
     * @param placemente 放置
     */
    void onAdRewarded(String placemente);
}
