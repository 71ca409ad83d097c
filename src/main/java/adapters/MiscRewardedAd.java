/*
 * Relays rewarded-video events from MediationMiscSdk to this wrapper's rewarded listener, passing
 * this wrapper in place of the ad that fired. The adapter is registered through the static
 * setMiscVideoAdListener, and every relayed event (show, completion, click, close) first copies
 * the firing ad's network name onto this wrapper. Only the show event raises the show count.
 * Readiness and showing are delegated to the same static SDK methods.
 */
package adapters;

import ads.BaseRewardedAd;
import ads.RewardedAdListener;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

import util.StringDecoder;

public class MiscRewardedAd extends BaseRewardedAd {

    public MiscRewardedAd(Context context, String adUnitId) {
        super(context, adUnitId);

        setNetwork(StringDecoder.decode(new byte[]{}, ""));

        // Registration goes through a static method, so the adapter listener is attached to the
        // SDK class rather than to an SDK instance.
        MediationMiscSdk.setMiscVideoAdListener(new RewardedAdListener() {

            @Override
            public void onRewardedAdShowed(BaseRewardedAd ad) {
                // Copying the network before counting and notifying keeps getNetwork() on this
                // wrapper matched to the ad being reported.
                setNetwork(ad.getNetwork());
                addShowCount();
                if (getRewardedListener() != null) {
                    getRewardedListener().onRewardedAdShowed(MiscRewardedAd.this);
                }
            }

            @Override
            public void onRewardedAdCompleted(BaseRewardedAd ad) {
                // Completion is forwarded on its own, apart from close, so the listener can
                // distinguish a finished video from a dismissed one.
                setNetwork(ad.getNetwork());
                if (getRewardedListener() != null) {
                    getRewardedListener().onRewardedAdCompleted(MiscRewardedAd.this);
                }
            }

            @Override
            public void onRewardedAdClick(BaseRewardedAd ad) {
                setNetwork(ad.getNetwork());
                if (getRewardedListener() != null) {
                    getRewardedListener().onRewardedAdClick(MiscRewardedAd.this);
                }
            }

            @Override
            public void onRewardedAdClosed(BaseRewardedAd ad) {
                setNetwork(ad.getNetwork());
                if (getRewardedListener() != null) {
                    getRewardedListener().onRewardedAdClosed(MiscRewardedAd.this);
                }
            }
        });
    }

    @Override
    public boolean isVideoReady() {
        return MediationMiscSdk.hasRewardedVideoAd("");
    }

    @Override
    public void showVideoAd(Activity activity, String source) {
        // The source is stored before the show call so it is already recorded when the show event
        // is relayed.
        setShowSource(source);
        MediationMiscSdk.showRewardedVideoAd(activity, source);
    }
}
