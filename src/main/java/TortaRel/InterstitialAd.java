/*
 * Wraps a MaxInterstitialAd so callers can set or replace listeners after construction. The
 * constructor registers inner listeners that forward every event to the current listener field
 * when it is non-null. Callers load, check isReady, then show, and each of these calls is
 * delegated unchanged to the MAX object.
 */
package TortaRel;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class InterstitialAd {

    /**
     * Assigned once in the constructor; the methods below use it without null checks.
     */
    private MaxInterstitialAd interstitialAd;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public InterstitialAd(String unitId, Activity activity)
    {
        this.interstitialAd = new MaxInterstitialAd(unitId, activity);
        // Forwarding reads the field when the event arrives, so setListener can be called before
        // or after loadAd and still receive later events.
        this.interstitialAd.setListener(new MaxAdListener() {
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
                // After forwarding, the displayed ad is passed to solraRo_2.QOEaKen_raiders with
                // two values from QOEaKen_raiders_2.TortaRel; the hidden, click and revenue
                // callbacks do the same.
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
        this.interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                if (InterstitialAd.this.revenueListener != null) {
                    InterstitialAd.this.revenueListener.onAdRevenuePaid(ad);
                }
                solraRo_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), ad);
            }
        });
    }

    /**
     * The result comes straight from the MAX interstitial, so it reflects that object's load state
     * rather than anything tracked in this class.
     */
    public boolean isReady()
    {
        return this.interstitialAd.isReady();
    }

    public void loadAd()
    {
        this.interstitialAd.loadAd();
    }

    public void showAd() {
        this.interstitialAd.showAd();
    }

    public void showAd(String placement) {
        this.interstitialAd.showAd(placement);
    }

    /**
     * The activity argument is ignored, and the call behaves exactly like showAd(placement).
     */
    public void showAd(Activity activity, String placement) {
        showAd(placement);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding, while the inner MAX listener
     * stays installed.
     */
    public void setListener(MaxAdListener adListener) {

        this.listener = adListener;
    }

    public void setRevenueListener(MaxAdRevenueListener adRevenueListener) {
        this.revenueListener = adRevenueListener;
    }

}
