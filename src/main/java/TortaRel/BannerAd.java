/*
 * Wraps a MaxAdView so callers can attach or swap their own ad and revenue listeners after
 * construction. The constructor installs fixed inner listeners on the view that forward each event
 * to whichever listener field is set at that moment, and adds extra handling on load, display,
 * click and revenue. A typical order is construct, setListener, addToLayout, loadAd, and later
 * recycle. Auto-refresh state is tracked in autoRefreshEnabled and adjusted on each load,
 * depending on whether the view is attached to a parent.
 */
package TortaRel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class BannerAd {

    /**
     * Assigned only in the constructor and never reassigned, so the null checks below never see
     * null once construction has finished.
     */
    private MaxAdView adView = null;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    /**
     * Starts true, and only startAutoRefresh and stopAutoRefresh change it; onAdLoaded reads it to
     * decide whether refresh must be resumed.
     */
    private boolean autoRefreshEnabled = true;

    public BannerAd(String unitId, Activity activity)
    {
        this.adView = new MaxAdView(unitId, activity);
        // The null check in each callback lets events arrive before setListener is called, or
        // after it is given null; such events are simply not forwarded.
        this.adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                if (listener != null) {
                    listener.onAdExpanded(ad);
                }
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                if (listener != null) {
                    listener.onAdCollapsed(ad);
                }
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // A loaded ad on a view with no parent stops refreshing, so a detached banner does
                // not keep reloading. For example, a load while detached sets the flag false;
                // after addToLayout, a later loadAd reaches the else branch, which calls
                // startAutoRefresh and sets the flag true again.
                if (!BannerAd.this.isVisible()) {
                    BannerAd.this.stopAutoRefresh();
                } else if (!autoRefreshEnabled) {
                    BannerAd.this.startAutoRefresh();
                }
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
                // After the caller's listener runs, the ad is also passed to
                // solraRo_2.QOEaKen_raiders with two values from QOEaKen_raiders_2.TortaRel; the
                // click and revenue callbacks make the same call.
                solraRo_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) {
                    listener.onAdHidden(ad);
                }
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

        this.adView.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
                solraRo_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), ad);
            }
        });
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /**
     * The width and height are FrameLayout.LayoutParams sizes, so pixel values or constants such
     * as MATCH_PARENT are accepted; Android throws IllegalStateException if the view already has a
     * parent, so call recycle before adding it elsewhere.
     */
    public void addToLayout(FrameLayout layout, int width, int heigh) {
        layout.addView(adView, new FrameLayout.LayoutParams(width, heigh));
    }

    /**
     * Any parent counts as visible. Real on-screen visibility and view visibility flags are not
     * checked, and any exception is treated as not visible.
     */
    private boolean isVisible()
    {
        if (adView != null) {
            try {
                return adView.getParent() != null;
            } catch (Exception ex) {
                return false;
            }
        }
        return false;
    }

    public void loadAd()
    {
        if (adView != null) {
            adView.loadAd();
        }
    }

    public void stopAutoRefresh() {
        if (adView != null) {
            this.adView.stopAutoRefresh();
            this.autoRefreshEnabled = false;
        }
    }

    public void startAutoRefresh() {
        if (adView != null) {
            this.adView.startAutoRefresh();
            this.autoRefreshEnabled = true;
        }
    }

    /**
     * Unlike isVisible, this has no guard and returns null when the view is detached.
     */
    public ViewParent getParent(){
        return this.adView.getParent();
    }

    public View getView(){
        return this.adView;
    }

    /**
     * Stops refresh first, then detaches the view from its parent if it has one, ignoring any
     * error; the MaxAdView stays referenced, so addToLayout can attach the same view again.
     */
    public void recycle() {
        this.stopAutoRefresh();
        if (adView != null) {
            try {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
            } catch (Exception ex) {}
        }
    }

    public void clean() {
    }

}
