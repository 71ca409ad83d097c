/*
 * Adapts the singleton returned by y9AdxDS_raiders_2.HTv1a3W_raiders() to the BaseInterstitialAd
 * contract. The constructor registers one callback object on that singleton, and each callback
 * forwards show, click and close events to whatever interstitial listener is set when the event
 * arrives. isAdReady and showAd query and drive the same singleton, so readiness and display do
 * not use the adUnitId passed to the constructor.
 */
package adapters;

import ads.BaseInterstitialAd;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.y9AdxDS_raiders_2;

import util.StringDecoder;

public class AppsFlyerInterstitialAd extends BaseInterstitialAd {

    public AppsFlyerInterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);

        setNetwork(StringDecoder.decode(new byte[]{}, ""));

        // The listener is looked up inside each callback rather than captured here, so a listener
        // set after construction still receives events.
        y9AdxDS_raiders_2.HTv1a3W_raiders().TortaRel(new com.appsflyer.ad.QOEaKen_raiders_2() {
            @Override
            public void onAdLoaded(String adId) {

            }

            // Vih4rNm_raiders is handled as the show event: the show count is raised before
            // notifying, so the listener already sees the updated count.
            @Override
            public void Vih4rNm_raiders(String adId) {
                addShowCount();
                if (getInterstitialListener() != null) {
                    getInterstitialListener().onInterstitialAdShowed(AppsFlyerInterstitialAd.this);
                }
            }

            @Override
            public void onAdClicked(String adId) {
                if (getInterstitialListener() != null) {
                    getInterstitialListener().onInterstitialAdClick(AppsFlyerInterstitialAd.this);
                }
            }

            // This callback, onAdLoaded and onAdRewarded are left empty, so load and reward events
            // never reach the interstitial listener.
            @Override
            public void y9AdxDS_raiders(String adNetwork) {

            }

            @Override
            public void onAdRewarded(String adNetwork) {

            }

            @Override
            public void onAdClosed(String adNetwork) {
                if (getInterstitialListener() != null) {
                    getInterstitialListener().onInterstitialAdClosed(AppsFlyerInterstitialAd.this);
                }
            }
        });
    }

    @Override
    public boolean isAdReady() {
        return y9AdxDS_raiders_2.HTv1a3W_raiders().hasInterstitialAd("");
    }

    @Override
    public void showAd(Activity activity, String source) {
        // The source is stored before the show call, so it is already set by the time the show
        // callback notifies the listener.
        setShowSource(source);
        y9AdxDS_raiders_2.HTv1a3W_raiders().showInterstitialAd(activity, source);
    }
}
