/*
 * Tracks how often one sdk's ad has been shown and decides whether a configured cap stops it from
 * showing again. Two counters run side by side: loopCount lives only in memory, while totalCount
 * is read from storage under the subclass's getStorageKey() when the object is built and written
 * back after every change. Subclasses call addShowCount after a show. Callers check isLimited or
 * isInLimitedLastTimes before one, and onNewDay clears both counts.
 */
package SelraNia;

import android.content.Context;
import android.util.Log;

public abstract class BaseAd {
    private final String TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    private Context context;
    /**
     * A limit of zero or below, including the default -1, turns that check off in both isLimited
     * and isInLimitedLastTimes.
     */
    private int totalLimit = -1, loopLimit = -1;
    private int loopCount = 0, totalCount = 0;
    protected String sdk = "";
    private String network = "";
    private String unitId = "";
    private String adType = "";
    private boolean resetLoopCountAfterShow = false;

    public BaseAd(Context context, String sdk) {
        this.context = context;
        // sdk must be set before the stored count is read, because the subclasses build the
        // storage key from it.
        this.sdk = sdk;
        this.totalCount = bellaRia.PelteVel_2.getByKey(context, getStorageKey(), 0);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getSdk() {
        return sdk;
    }

    public void setNetwork(String name) {
        this.network = name;
    }

    public String getNetwork() {
        return network;
    }

    protected void setAdType(String type) {
        adType = type;
    }

    abstract String getStorageKey();

    // only the total count is persisted; the loop count lives in memory
    private void saveCounts() {
        bellaRia.PelteVel_2.putAndCommitKey(context, getStorageKey(), totalCount);
    }

    public boolean isLimited() {
        // Example: loopLimit 3 with loopCount 3 is limited, while totalLimit 0 never limits
        // however high totalCount gets.
        boolean isLoopLimited = loopLimit > 0 && loopCount >= loopLimit;
        boolean isToTalLimited = totalLimit > 0 && totalCount >= totalLimit;
        boolean limited = isLoopLimited || isToTalLimited;
        Log.v(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + adType + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")  + sdk + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + limited + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + loopCount
                + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + loopLimit + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + totalCount + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + totalLimit);
        return limited;
    }

    // true when one more show would reach a limit
    public boolean isInLimitedLastTimes() {
        boolean isLoopLimited = loopLimit > 0 && loopCount >= (loopLimit -1);
        // Example: totalLimit 5 with totalCount 4 gives true, since one more show makes it 5.
        boolean isToTalLimited = totalLimit > 0 && totalCount >= (totalLimit - 1);
        boolean limited = isLoopLimited || isToTalLimited;
        Log.v(TAG, sdk + QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "") + limited);
        return limited;
    }

    public void onNewDay() {
        loopCount = 0;
        totalCount = 0;
        // Writes the zeroed total back, so the next construction does not reload the old count.
        saveCounts();
    }

    public void resetLoopCount() {
        loopCount = 0;
    }

    public void setTotalLimit(int totalLimit) {
        this.totalLimit = totalLimit;
    }

    /**
     * The argument becomes loopLimit, the cap; the counter loopCount is left unchanged.
     */
    public void setLoopCount(int loopCount) {
        this.loopLimit = loopCount;
    }

    public void setNeedResetLoopCountAfterShow(boolean needResetLoopCountAfterShow) {
        this.resetLoopCountAfterShow = needResetLoopCountAfterShow;
    }

    protected void addShowCount() {
        loopCount++;
        totalCount++;
        // The reset is one-shot: the show just counted still adds to totalCount, loopCount returns
        // to 0 and the flag clears, so later shows count normally.
        if (resetLoopCountAfterShow) {
            resetLoopCount();
            resetLoopCountAfterShow = false;
        }

        saveCounts();
    }

}
