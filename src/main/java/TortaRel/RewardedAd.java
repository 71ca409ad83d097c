/*
 * Keeps one wrapper per ad unit id around the MaxRewardedAd for that id, so repeated getInstance
 * calls share the same listeners and load state. The private constructor installs inner listeners
 * that forward each rewarded event to the current listener field. The display, hide, click, reward
 * and revenue events also pass the ad to solraRo_2.QOEaKen_raiders. Callers obtain the instance,
 * set listeners, load, check isReady and then show.
 */
package TortaRel;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;
import java.util.Map;

public class RewardedAd {

    /**
     * A static cache keyed by unit id whose entries are never removed in this class. The HashMap
     * is not synchronized, so concurrent first calls for the same id could each build a wrapper.
     */
    private static final Map<String, TortaRel.RewardedAd> INSTANCES = new HashMap<String, TortaRel.RewardedAd>();

    /**
     * The activity is used only when an id is first seen. For example, getInstance("A", a1)
     * followed by getInstance("A", a2) returns the same object, built with a1.
     */
    public static TortaRel.RewardedAd getInstance(String unitId, Activity activity)
    {
        TortaRel.RewardedAd instance = INSTANCES.get(unitId);
        if (instance != null) {
            return instance;
        } else {
            instance = new TortaRel.RewardedAd(unitId, activity);
            INSTANCES.put(unitId, instance);
            return instance;
        }
    }

    private MaxRewardedAd rewardedAd;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;

    private RewardedAd(String unitId, Activity activity)
    {
        // The MAX object is also fetched by unit id, matching the key under which this wrapper is
        // cached.
        this.rewardedAd = MaxRewardedAd.getInstance(unitId, activity);
        // Each callback reads listener when the event arrives, so a listener set after loadAd
        // still gets later events; with none set, events are dropped.
        this.rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
                if (listener != null) {
                    listener.onRewardedVideoStarted(ad);
                }
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                if (listener != null) {
                    listener.onRewardedVideoCompleted(ad);
                }
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (listener != null) {
                    listener.onUserRewarded(ad, reward);
                }
                // The reward goes to the caller's listener first; only the ad, not the reward, is
                // then passed to solraRo_2.QOEaKen_raiders.
                solraRo_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (listener != null) {
                    listener.onAdLoadFailed(s, maxError);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
                solraRo_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) {
                    listener.onAdHidden(ad);
                }
                solraRo_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) {
                    listener.onAdClicked(ad);
                }
                solraRo_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
                if (listener != null) {
                    listener.onAdDisplayFailed(ad, maxError);
                }
            }
        });

        this.rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
                solraRo_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), ad);
            }
        });
    }

    /**
     * Because the wrapper is shared per unit id, this replaces the listener set by any other
     * caller of getInstance with the same id.
     */
    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public boolean isReady() {
        return this.rewardedAd.isReady();
    }

    public void showAd()
    {
        this.rewardedAd.showAd();
    }

    public void showAd(String placement) {
        this.rewardedAd.showAd(placement);
    }

    /**
     * The activity argument is ignored, and the call behaves exactly like showAd(placement).
     */
    public void showAd(Activity activity, String placement) {
        showAd(placement);
    }

    public void loadAd()
    {
        this.rewardedAd.loadAd();
    }

}
