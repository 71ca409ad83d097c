/*
 * Decides whether an ad placement may show again by combining a per-day show cap with a minimum
 * gap between shows. The daily count is read from persistent storage at construction, under a key
 * made of a shared prefix plus the placement id, and is committed back after every show or reset.
 * The last show time lives only in memory. Callers set the limits, ask canShowAd before showing,
 * call addShowCount after each show and call onNewDay when the day rolls over.
 */
package zentaTia;

import android.content.Context;
import android.util.Log;

/**
 * 每日限量
 */

public class AdShowLimiter {
    private final String TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    private Context context;
    /**
     * A value of zero or below turns the cap off, because isLimited only checks it when it is
     * positive; the same holds for the interval below.
     */
    private int dailyMax = -1;          //一天限量
    private long intervalSeconds = -1;  //时间间隔
    private int dailyCount = 0;
    /**
     * Because this starts at 0 and is never stored, the interval check does not block the first
     * show after the object is created.
     */
    private long lastShowTime = 0;

    private static String keyPrefix = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    private String placementId = "";

    public AdShowLimiter(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
        dailyCount = bellaRia.PelteVel_2.getByKey(context, getKey(), 0);
    }

    private String getKey() {
        return keyPrefix + placementId;
    }

    private void saveCount() {
        bellaRia.PelteVel_2.putAndCommitKey(context, getKey(), dailyCount);
    }

    private boolean isLimited() {
        long now = System.currentTimeMillis();

        // Example: with an interval of 30 and a last show 20000 ms ago, 20000 <= 30000, so the
        // show is limited. The bound is inclusive, so a gap of exactly 30000 ms is still blocked.
        boolean inLimitedTime = intervalSeconds > 0 && (now - lastShowTime <= intervalSeconds * 1000);
        // With dailyMax 3, a count of 3 or more blocks the show.
        boolean todayMaxCount = dailyMax > 0 && dailyCount >= dailyMax;
        boolean limited = inLimitedTime || todayMaxCount;
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + placementId + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + limited + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + (now - lastShowTime) + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + intervalSeconds
                + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + dailyCount + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + dailyMax);
        return limited;
    }

    /**
     * 经过了新的一天，需要对次数 清零
     */
    public void onNewDay() {
        dailyCount = 0;
        saveCount();
    }

    public void setConfigDailyMax(int dailyMax) {
        this.dailyMax = dailyMax;
    }
    public void setConfigTimeInterval(int interval) {
        this.intervalSeconds = interval;
    }


    /**
     * Call this after an actual show: it advances the count, starts the interval window and
     * commits the count at once.
     */
    public void addShowCount() {
        dailyCount++;
        lastShowTime = System.currentTimeMillis();
        saveCount();
    }

    public boolean canShowAd() {
        return !isLimited();
    }
}
