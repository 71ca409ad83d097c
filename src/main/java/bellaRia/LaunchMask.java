/*
 * Shows a full-screen launch mask over an Activity's layout and later fades it out. One shared
 * instance keeps the current overlay in overlayView, so hide acts on whatever show last created.
 * show must run first, or hide does nothing.
 */
package bellaRia;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.android.game.R;

public class LaunchMask {

    /**
     * The static instance holds a View created from an Activity, hence the lint suppression. The
     * field still references the view after it has been removed from its parent.
     */
    @SuppressLint("StaticFieldLeak")
    private static LaunchMask instance = new LaunchMask();

    public static LaunchMask getInstance() {
        return instance;
    }


    private View overlayView;

    /**
     * Layout params depend on the parent type. A FrameLayout gets a centered match-parent overlay,
     * a RelativeLayout gets full width aligned to the bottom, and any other parent uses default
     * params. Each call creates a new overlay and replaces the field.
     */
    public void show(Activity activity, ViewGroup parentView) {
        overlayView = createOverlay(activity);

        if (parentView instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER);
            parentView.addView(overlayView, layoutParams);
        } else if (parentView instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            parentView.addView(overlayView, layoutParams);
        } else {
            parentView.addView(overlayView);
        }
    }

    private View createOverlay(Activity activity) {
        RelativeLayout view = new RelativeLayout(activity);
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        ));
        view.setBackgroundResource(R.mipmap.app_launcher_mask);
        return view;
    }

    public void hide() {
        // Returns without animating when nothing was shown or the overlay is already detached.
        if (overlayView == null || overlayView.getParent() == null) {
            return;
        }

        // Fades alpha to 0 over 500 ms, then detaches the view from whichever parent holds it.
        overlayView
                .animate()
                .alpha(0f)
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Checked again because the view may have been removed while it was
                        // fading.
                        if (overlayView == null || overlayView.getParent() == null) {
                            return;
                        }
                        ((ViewGroup) overlayView.getParent()).removeView(overlayView);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }
}
