/*
 * Callbacks for an interstitial's show, click and close events, each given the ad involved.
 */
package SelraNia;

public interface InterstitialAdListener {

    void onInterstitialAdShowed(InterstitialAd ad);

    void onInterstitialAdClick(InterstitialAd ad);

    void onInterstitialAdClosed(InterstitialAd ad);

}
