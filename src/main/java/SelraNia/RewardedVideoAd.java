/*
 * Rewarded-video form of BaseAd, built like InterstitialAd: one listener and a persisted show
 * count keyed by a static prefix plus the sdk. Readiness and showing are left to subclasses.
 */
package SelraNia;

import android.app.Activity;
import android.content.Context;

public abstract class RewardedVideoAd extends BaseAd {
    private RewardedVideoAdListener listener;
    private static String keyPrefix = "";
    static {
        keyPrefix = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    }

    @Override
    String getStorageKey() {
        return keyPrefix + sdk;
    }

    public RewardedVideoAd(Context context, String sdk) {
        super(context, sdk);
        setAdType(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
    }

    public void setListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public RewardedVideoAdListener getListener() {
        return listener;
    }

    /**
     * Returns the same field as getListener.
     */
    public RewardedVideoAdListener getRewardedVideoAdListener() {
        return listener;
    }

    public abstract boolean isVideoReady();

    public boolean canShowAd() {
        // Short-circuits like InterstitialAd.canShowAd: the limit check and its logging run only
        // once a video is ready.
        return isVideoReady() && !isLimited();
    }

    public abstract void showVideoAd(Activity activity, String category);

}
