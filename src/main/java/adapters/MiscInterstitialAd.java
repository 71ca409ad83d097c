/*
 * Relays interstitial events from MediationMiscSdk to this wrapper's own listener, substituting
 * this wrapper as the ad in each call. The adapter listener is handed to a static SDK method, so
 * it is registered on the SDK class, not on an instance. Each relayed event first copies the
 * network name from the ad that fired it, so after any event getNetwork() on this wrapper reports
 * that ad's network instead of the value set in the constructor.
 */
package adapters;

import ads.BaseInterstitialAd;
import ads.InterstitialAdListener;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

import util.StringDecoder;

public class MiscInterstitialAd extends BaseInterstitialAd {

    public MiscInterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);

        setNetwork(StringDecoder.decode(new byte[]{}, ""));

        MediationMiscSdk.setMiscInterstitialAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialAdShowed(BaseInterstitialAd ad) {
                // Network is copied and the show counted before notifying, so the listener sees
                // both already updated.
                setNetwork(ad.getNetwork());
                addShowCount();
                if (getInterstitialListener() != null) {
                    getInterstitialListener().onInterstitialAdShowed(MiscInterstitialAd.this);
                }
            }

            @Override
            public void onInterstitialAdClick(BaseInterstitialAd ad) {
                setNetwork(ad.getNetwork());
                if (getInterstitialListener() != null) {
                    getInterstitialListener().onInterstitialAdClick(MiscInterstitialAd.this);
                }
            }

            @Override
            public void onInterstitialAdClosed(BaseInterstitialAd ad) {
                setNetwork(ad.getNetwork());
                if (getInterstitialListener() != null) {
                    getInterstitialListener().onInterstitialAdClosed(MiscInterstitialAd.this);
                }
            }
        });
    }

    @Override
    public boolean isAdReady() {
        // Readiness is answered by the static SDK check; no state of this wrapper is consulted.
        return MediationMiscSdk.hasInterstitialAd("");
    }

    @Override
    public void showAd(Activity activity, String source) {
        // Storing the source first means it is set before the SDK can report the show.
        setShowSource(source);
        MediationMiscSdk.showInterstitialAd(activity, source);
    }
}
