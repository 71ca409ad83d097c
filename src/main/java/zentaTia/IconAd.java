/*
 * Wraps an ad view built from an AdConfig and attaches it full-screen to the given activity's
 * content when shown. Reward and failure events from the view are forwarded to the caller's
 * Listener. The view's third callback detaches the view and reports onRemoved. The activity is
 * held weakly, so show only attaches the view while that activity is still alive. After recycle,
 * the view and listener are cleared, and show, hide and j5D0Dxa_raiders do nothing.
 */
package zentaTia;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class IconAd {
    private zentaTia.QOEaKen_raiders_2 adView;
    private Listener listener;
    private WeakReference<Activity> activityRef;
    public zentaTia.QOEaKen_raiders_2 getAdView() { return adView;}

    public IconAd(Activity activity, AdConfig data) {
        if (adView == null) {
            activityRef = new WeakReference<>(activity);
            adView = new zentaTia.QOEaKen_raiders_2(activity, data);
            adView.setH5Listener(new zentaTia.QOEaKen_raiders_2.QOEaKen_raiders_3() {
                @Override
                public void onReward() {
                    IconAd.this.onReward();
                }

                @Override
                public void krLSgqa_raiders() {
                    IconAd.this.onFailed();
                }

                @Override
                public void FRx8J39_raiders() {
                    IconAd.this.remove();
                }
            });
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Calls remove first, so the view is detached and the listener still hears onRemoved before
     * both references are dropped.
     */
    public void recycle() {
        // 自动调用 removeView
        remove();
        adView.H8qn55p_raiders = null;
        adView = null;
        listener = null;
    }

    public void j5D0Dxa_raiders() {
        if (adView != null) {
            adView.j5D0Dxa_raiders();
        }
    }

    /**
     * 显示
     */
    public void show() {
        if (adView != null) {
            // The view is attached only when it has no parent, so repeated show calls don't add it
            // twice. If the activity is gone, the view is only made visible.
            if (adView.getParent() == null && activityRef != null && activityRef.get() != null) {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                activityRef.get().addContentView(adView, layoutParams);
            }
            adView.setVisibility(View.VISIBLE);
            adView.izHsOHc_raiders();
            adView.rGLkCZr_raiders();
        }
    }

    /**
     * 隐藏
     */
    public void hide() {
        if (adView != null) {
            // INVISIBLE keeps the view attached and keeps its layout space; only remove detaches
            // it.
            adView.setVisibility(View.INVISIBLE);
            adView.C1LAX2O_raiders();
        }
    }

    private void remove() {
        if (adView != null) {
            // Exceptions while detaching are printed and swallowed, so the listener below is still
            // notified.
            try {
                if (adView.getParent() != null) {
                    ((ViewGroup)adView.getParent()).removeView(adView);
                }
                adView.C1LAX2O_raiders();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // onRemoved fires even when adView is already null.
        if (listener != null) {
            listener.onRemoved();
        }
    }
    private void onReward() {
        if (listener != null) {
            listener.onReward();
        }
    }
    private void onFailed() {
        if (listener != null) {
            listener.onFailed();
        }
    }


    public interface Listener {
        // 广告视图被移除后回调
        void onRemoved();
        void onFailed();
        void onReward();
    }
}
