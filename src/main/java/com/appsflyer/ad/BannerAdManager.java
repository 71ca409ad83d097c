/*
 * Keeps one shared MAX banner view and pins it to the bottom of an activity's screen. attach
 * stores the activity and an optional container, starts a load through loadAd, and sizes the
 * banner to the full display width. show then adds the view to the container or to the activity's
 * content, or calls reload if the last load failed. The banner view is static, so loadAd creates a
 * new one only after reload has recycled the old one and set it to null. The MAX callbacks are
 * forwarded to the QOEaKen_raiders_2 listener with an empty placement string.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class BannerAdManager {

    /**
     * Eager singleton; the private constructor below keeps getInstance the only way to reach it.
     */
    private static final BannerAdManager INSTANCE = new BannerAdManager();

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    private BannerAdManager()
    {
    }

    private Activity activity = null;
    private ViewGroup container = null;
    /**
     * The activity the banner was last added under; show compares it with its argument to avoid
     * re-adding the view.
     */
    private Activity currentActivity = null;
    private QOEaKen_raiders_2 listener = null;
    /**
     * Zero until attach computes them; show uses them as the layout size of the banner.
     */
    private int width, height;
    /**
     * Set by onAdLoadFailed and cleared by loadAd once its checks pass; while true, show calls
     * reload instead of displaying.
     */
    private boolean loadFailed = false;
    private String adUnitId = "";
    /**
     * Null until loadAd creates it and again after reload recycles it; show returns early while it
     * is null.
     */
    private static TortaRel.QOEaKen_raiders_2 bannerView;
    private static String TAG = "";

    static {
        TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, "");
    }

    /**
     * Must run before show, because show and reload both need the stored activity to be non-null.
     * The height uses a 6.4:1 ratio, so a 1080-pixel-wide display gives (int)(1080 / 6.4f) = 168
     * pixels.
     */
    public void attach(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.currentActivity = activity;
        this.container = container;
        this.loadAd();
        this.width = activity.getResources().getDisplayMetrics().widthPixels;
        this.height = (int) (this.width / 6.4f);
    }

    /**
     * Returns after an error log if the ad unit id is empty, if it equals the value from
     * QOEaKen_raiders.QOEaKen_raiders_2.TortaRel, or if the activity is missing or finishing. In
     * those cases loadFailed keeps its old value.
     */
    private void loadAd() {
        if (TextUtils.isEmpty(this.adUnitId)) {
            Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""));
            return;
        }

        if (TextUtils.equals(this.adUnitId, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""))) {
            Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""));
            return;
        }

        if (this.activity == null || this.activity.isFinishing()) {
            Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""));
            return;
        }

        // The flag is cleared before the existing-view check, so a call made while a banner exists
        // clears an earlier failure without starting a new load.
        this.loadFailed = false;

        // Only one banner view exists at a time; reload clears the field so that a new one can be
        // built.
        if (bannerView != null)
            return;
        bannerView = new TortaRel.QOEaKen_raiders_2(adUnitId, activity);

        // Display failure, expand and collapse events are ignored; the other events go to the
        // listener if one is set.
        bannerView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) listener.onAdLoaded("");
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) listener.Vih4rNm_raiders("");
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) listener.onAdClosed("");
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) listener.onAdClicked("");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Makes the next show call reload the banner instead of attaching the failed view.
                loadFailed = true;
                Log.e(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, "") + error.getAdLoadFailureInfo());
                if (listener != null) listener.y9AdxDS_raiders("");
            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }
        });

        bannerView.loadAd();
    }

    private boolean isAvailable() {
        return this.activity != null;
    }

    /**
     * A failed load is checked first, so show after a failure only starts a reload and displays
     * nothing. The caller must call show again once the new load succeeds.
     */
    public void show(Activity activity, int gravity) {
        if (loadFailed) {
            reload();
            return;
        }

        if (activity == null || activity.isFinishing() || bannerView == null) return;

        if (!isAvailable()) {
            return;
        }

        // A view already attached under the same activity, compared by hashCode, is left alone.
        // Under a different activity it is removed from its old parent first, because an Android
        // view can have only one parent.
        if (bannerView.getView().getParent() != null) {
            if (currentActivity.hashCode() == activity.hashCode()) {
                return;
            } else {
                ((ViewGroup) bannerView.getView().getParent()).removeView(bannerView.getView());
            }
        }

        // A FrameLayout or RelativeLayout container gets the banner aligned to its bottom edge.
        // Any other container type is bypassed, and the view is added to the stored activity's
        // content instead.
        if (container != null) {

            if (container instanceof FrameLayout) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.width, this.height, Gravity.BOTTOM);
                this.container.addView(bannerView.getView(), params);
            } else if (container instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.width, this.height);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                this.container.addView(bannerView.getView(), params);
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.width, this.height);
                params.bottomMargin = 0;
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                this.activity.addContentView(bannerView.getView(), params);
            }
        } else {
            // With no container, the view goes into the content of the activity passed to show,
            // centered at the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.width, this.height);
            params.bottomMargin = 0;
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            activity.addContentView(bannerView.getView(), params);
        }

        // Records the host activity for the same-activity check on the next show, then starts
        // refreshing the ad.
        this.currentActivity = activity;
        bannerView.startAutoRefresh();
    }

    /**
     * Recycles and drops the current view, then loads a new one only if attach has supplied an
     * activity.
     */
    public void reload() {
        if (bannerView != null) {
            bannerView.recycle();
            bannerView = null;
        }
        if (this.isAvailable()) {
            this.loadAd();
        }
    }

    public BannerAdManager setListener(QOEaKen_raiders_2 listener) {
        this.listener = listener;
        return this;
    }

    public BannerAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }


    /**
     * 重新设置广告id，并重新加载广告
     * @param adUnitId 广告id
     */
    public BannerAdManager updateAdUnitId(String adUnitId) {

        // An empty id or the current id is only logged. A new id is stored, and reload is posted
        // to the handler from bHhFSAf_raiders.QOEaKen_raiders_2 rather than run inline.
        if (TextUtils.isEmpty(adUnitId)) {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""));
            return this;
        }

        if (TextUtils.equals(adUnitId, this.adUnitId)) {
            Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""));
            return this;
        }

        this.adUnitId = adUnitId;
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[] {}, ""));
        bHhFSAf_raiders.QOEaKen_raiders_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                BannerAdManager.this.reload();
            }
        });
        return this;
    }
}
