/*
 * Callbacks for a rewarded video's show, click, completion and close events, each given the ad
 * involved.
 */
package SelraNia;

public interface RewardedVideoAdListener {

    void onRewardedAdShowed(RewardedVideoAd rewardedVideoAd);

    void onRewardedAdClick(RewardedVideoAd rewardedVideoAd);

    void onRewardedAdCompleted(RewardedVideoAd rewardedVideoAd);

    void onRewardedAdClosed(RewardedVideoAd rewardedVideoAd);

}
