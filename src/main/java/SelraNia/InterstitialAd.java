/*
 * Interstitial form of BaseAd: it stores an optional listener and keys its persisted show count by
 * a static prefix plus the sdk. Readiness and showing are left to subclasses.
 */
package SelraNia;

import android.app.Activity;
import android.content.Context;

public abstract class InterstitialAd extends BaseAd {
    private InterstitialAdListener listener;
    private static String keyPrefix = "";
    static {
        keyPrefix = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    }

    public InterstitialAd(Context context, String sdk) {
        super(context, sdk);
        setAdType(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
    }

    @Override
    String getStorageKey() {
        return keyPrefix + sdk;
    }

    public InterstitialAdListener getListener() {
        return listener;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public abstract boolean isAdReady();

    public boolean canShowAd() {
        // isAdReady runs first, so isLimited and its log line run only for a ready ad.
        return isAdReady() && !isLimited();
    }

    public abstract void showAd(Activity activity, String category);

}
