/*
 * Forwards ad requests from callers to the ad object returned by
 * com.appsflyer.ad.PelteVel_2.jWVqysF_raiders(). Each method writes a log line, then posts the ad
 * call to the handler from x9T6jaj_raiders_2.getHandler(), so the request returns before the ad
 * call runs. Interstitials must first pass two checks that run inside the posted task: a
 * probability check and a minimum interval since a stored timestamp. showRewardedVideoIfReady is
 * the only method that returns a result. Apart from the log tag, the class keeps no state.
 */
package ZalleLia;

import android.app.Activity;
import android.util.Log;

import com.appsflyer.x9T6jaj_raiders_2;

import java.util.Date;

public class AdDispatcher {

    /**
     * One tag shared by every log call in the class, so all dispatch logging can be filtered
     * together.
     */
    private static String TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");

    public static void QOEaKen_raiders(final Activity act, final int adType) {
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));

        // act and adType are captured as finals by the Runnable, which runs the int overload of
        // QOEaKen_raiders on the handler's thread after this method has already returned.
        x9T6jaj_raiders_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().QOEaKen_raiders(act, adType);

            }
        });
    }

    public static void showInterstitialAd(final Activity act, final String placementId) {
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));

        x9T6jaj_raiders_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Both checks read their config values when the task runs, not when the request is
                // made. A false result from isHitProbability for the h9y0eto_raiders() value ends
                // the task after only a log line.
                if (!bellaRia.PelteVel_2.isHitProbability(talriRia.PelteVel_2.XC3sA6f_raiders().h9y0eto_raiders())) {
                    Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                    return;
                }
                // Skip while the minimum interval (in seconds) since the last interstitial has not passed
                if ((new Date().getTime() - solraRo.PelteVel_2.MelviLix().j3vz5aX_raiders())
                        < talriRia.PelteVel_2.XC3sA6f_raiders().Y8MsTUu_raiders() * 1000.0F) {
                    // Reached when the elapsed milliseconds fall below the configured seconds
                    // times 1000. For example, with an interval of 30 and 10,000 ms since the
                    // stored time, 10,000 < 30,000, so nothing is shown.
                    Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                    return;
                }
                // Runs only after both checks pass. Any change to the stored timestamp is not made
                // here.
                com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().showInterstitialAd(act, placementId);

            }
        });
    }

    public static void showRewardedVideoAd(final Activity act, final String placementId) {
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));

        x9T6jaj_raiders_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Unlike interstitials, rewarded videos are posted without any probability or
                // interval check.
                com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().showRewardedVideo(act, placementId);

            }
        });
    }

    public static boolean showRewardedVideoIfReady(final Activity act, final String placementId) {
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));

        // BMwfuwe_raiders and the readiness check run on the caller's thread, so the returned
        // boolean reflects readiness at call time, not at show time.
        com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().BMwfuwe_raiders(placementId);
        if (com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().hasRewardedVideo(placementId)) {
            x9T6jaj_raiders_2.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Uses the String overload of QOEaKen_raiders, not the int overload called
                    // from the first method.
                    com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().QOEaKen_raiders(act, placementId);

                }
            });
            // true means the show was posted to the handler, not that the video has already
            // appeared.
            return true;
        }
        return false;
    }

    public static void mediationShowIconAd(final Activity act, final String placementId,
                                final int width, final int height, final int offsetX, final int offsetY) {
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));

        x9T6jaj_raiders_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().mediationShowIconAd(act, placementId, width, height, offsetX, offsetY);
            }
        });
    }

    public static void okSpinShowIconAd(final Activity act, final String placementId,
                                final int width, final int height, final int offsetX, final int offsetY) {
        // The icon-ad logs append placementId, so each request can be traced per placement.
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""
                ) + placementId);

        x9T6jaj_raiders_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().okSpinShowIconAd(act, placementId, width, height, offsetX, offsetY);
            }
        });
    }

    /**
     * Differs from the other icon-ad methods only in the extra autoNavigable flag, which is passed
     * through unchanged.
     */
    public static void adFlyShowIconAd(final Activity act, final String placementId,
                                final int width, final int height, final int offsetX, final int offsetY, final boolean autoNavigable) {
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""
                ) + placementId);

        x9T6jaj_raiders_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().adFlyShowIconAd(act, placementId, width, height, offsetX, offsetY,autoNavigable);
            }
        });
    }
    /**
     * Same post-and-forward pattern as the other icon-ad methods, with size and offset passed as
     * given.
     */
    public static void cashCatShowIconAd(final Activity act, final String placementId,
                                final int width, final int height, final int offsetX, final int offsetY) {
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""
                ) + placementId);

        x9T6jaj_raiders_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().cashCatShowIconAd(act, placementId, width, height, offsetX, offsetY);
            }
        });
    }

    /**
     * Last of the icon-ad variants; all its arguments reach the ad object without checks.
     */
    public static void flatAdsShowIconAd(final Activity act, final String placementId,
                                 final int width, final int height, final int offsetX, final int offsetY) {
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""
                ) + placementId);

        x9T6jaj_raiders_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.PelteVel_2.jWVqysF_raiders().flatAdsShowIconAd(act, placementId, width, height, offsetX, offsetY);
            }
        });
    }
}
