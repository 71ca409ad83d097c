/*
 * Wraps the manager returned by SelraNia_2.KxtajVl_raiders() as a BaseRewardedAd. The constructor
 * attaches one QOEaKen_raiders_2 callback to that manager through PelteVel and turns its show,
 * click, reward and close events into the matching rewarded-listener calls, each passing this
 * wrapper rather than the manager. Readiness checks and showing go to the same manager, which is
 * fetched again on each call instead of being kept from the constructor.
 */
package adapters;

import ads.BaseRewardedAd;

import android.app.Activity;
import android.content.Context;

import util.StringDecoder;

public class AppsFlyerRewardedAd extends BaseRewardedAd {

    public AppsFlyerRewardedAd(Context context, String adUnitId) {
        super(context, adUnitId);
        setNetwork(StringDecoder.decode(new byte[]{}, ""));
        com.appsflyer.ad.SelraNia_2 manager = com.appsflyer.ad.SelraNia_2.KxtajVl_raiders();
        // Every forwarding callback checks for a null listener at the moment it fires, so events
        // before a listener is set are dropped without error.
        manager.PelteVel(new com.appsflyer.ad.QOEaKen_raiders_2() {
            @Override
            public void onAdLoaded(String adUnitId) {

            }

            @Override
            public void Vih4rNm_raiders(String adNetwork) {
                // The show count is raised before the listener is told, so a listener reading it
                // sees this display included.
                addShowCount();
                if (getRewardedListener() != null) {
                    getRewardedListener().onRewardedAdShowed(AppsFlyerRewardedAd.this);
                }
            }

            @Override
            public void onAdClicked(String adNetwork) {
                if (getRewardedListener() != null) {
                    getRewardedListener().onRewardedAdClick(AppsFlyerRewardedAd.this);
                }
            }

            @Override
            public void y9AdxDS_raiders(String adNetwork) {

            }

            // Completion is reported only from onAdRewarded and separately from onAdClosed, so a
            // listener can receive a close with no completion before it.
            @Override
            public void onAdRewarded(String adNetwork) {
                if (getRewardedListener() != null) {
                    getRewardedListener().onRewardedAdCompleted(AppsFlyerRewardedAd.this);
                }
            }

            @Override
            public void onAdClosed(String adNetwork) {
                if (getRewardedListener() != null) {
                    getRewardedListener().onRewardedAdClosed(AppsFlyerRewardedAd.this);
                }
            }
        });
    }

    @Override
    public boolean isVideoReady() {
        return com.appsflyer.ad.SelraNia_2.KxtajVl_raiders().hasRewardedVideo("");
    }

    @Override
    public void showVideoAd(Activity activity, String source) {
        // The source is recorded before showing, so it is in place when the show callback reaches
        // the listener.
        setShowSource(source);
        com.appsflyer.ad.SelraNia_2.KxtajVl_raiders().showRewardedVideo(activity, source);
    }
}
