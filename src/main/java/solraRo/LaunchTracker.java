/*
 * Counts app launches and turns the counts into analytics events. recordLaunch is the entry point:
 * prepare stamps the install time once and builds the milestone set, and advanceWindow decides
 * whether the rolling 24-hour launch count resets. Then the window count and a never-reset session
 * count are each incremented and persisted through PelteVel_2. The window count drives calls into
 * the com.appsflyer package and the install-day Firebase milestones. flushPending keeps a separate
 * install-day tally that is reported in one batch on day one. All state except the Firebase handle
 * lives in stored keys, so it persists beyond the object itself.
 */
package solraRo;

import android.os.Bundle;
import android.util.Log;

import com.appsflyer.ad.TortaRel_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashSet;
import java.util.Set;

import QOEaKen_raiders.QOEaKen_raiders_2;
import aldaNor.zentaTia_2;
import bellaRia.PelteVel_2;

public class LaunchTracker {
    public static String sessionCountKey =  QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    private static String lastRolloverKey = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    private static String installTimeKey = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    private static String launchCountKey = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    private static String pendingCountKey = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    private static String sentMilestonesKey = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    /**
     * Eager singleton, so every caller shares one milestone set and one Firebase handle.
     */
    private static final LaunchTracker INSTANCE = new LaunchTracker();
    private final String TAG = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    /**
     * Filled lazily by prepare with 3, 5, 8 and 12, and left alone on later calls.
     */
    private Set<Integer> milestones;
    private FirebaseAnalytics firebaseAnalytics = null;

    private LaunchTracker(){}

    public static LaunchTracker getInstance(){
        return INSTANCE;
    }

    public void init(){
        // Idempotent: the Firebase instance is fetched only on the first call, and later calls
        // keep it.
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(TortaRel_2.getContext());
        }
    }


    public void flush() {
        // Passes false, so on install day nothing is counted or sent; it can only send the day-one
        // batch when it is due.
        flushPending(false);
    }

    private void prepare(){
        long firstTime = PelteVel_2.getByKey(TortaRel_2.getContext(), installTimeKey, 0L);
        // The install time is written only while unset (0), so the first prepare call fixes it and
        // later calls leave it.
        if (firstTime == 0L){
            PelteVel_2.putAndCommitKey(TortaRel_2.getContext(), installTimeKey, System.currentTimeMillis());
        }
        if (milestones == null) {
            milestones = new HashSet<>();
            milestones.add(3);
            milestones.add(5);
            milestones.add(8);
            milestones.add(12);
        }
        init();
    }

    public void recordLaunch() {
        try{
            Log.v(TAG,QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            // 准备
            prepare();

            // 窗口满了时滚动零点并重置打开次数
            if (advanceWindow()) {
                // The reset happens before the increment, so the first launch of a new window
                // counts as 1.
                PelteVel_2.putAndCommitKey(TortaRel_2.getContext(), launchCountKey, 0);
            }

            // 计数 + 1
            int count = PelteVel_2.getByKey(TortaRel_2.getContext(), launchCountKey, 0);
            count = count + 1;
            PelteVel_2.putAndCommitKey(TortaRel_2.getContext(), launchCountKey, count);

            // 打开次数 + 1
            int sessionCount = PelteVel_2.getByKey(TortaRel_2.getContext(), sessionCountKey, 0);
            sessionCount = sessionCount + 1;
            PelteVel_2.putAndCommitKey(TortaRel_2.getContext(), sessionCountKey, sessionCount);

            // 计数达到5和8后发送af事件
            if (count >= 5) {
                // This fires on every launch in the window once count is at least 5, not only at
                // exactly 5.
                com.appsflyer.QOEaKen_raiders_2.TortaRel(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            }
            if (count >= 8) {
                com.appsflyer.QOEaKen_raiders_2.TortaRel(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
            }

            // Has its own try, so a failure here still lets the milestone and pending steps run.
            try{
                if (sessionCount >= 8 && TortaRel_2.MeltaTro() != null){
                    float cash = PelteVel_2.getByKey(TortaRel_2.getContext(), QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), 0.0f);
                    Bundle bundle = new Bundle();
                    String currency = QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
                    bundle.putString(currency, QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
                    // The stored float is scaled by a fixed factor of 7.85; for example, 2.0 gives
                    // 15.7.
                    bundle.putFloat(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), cash * 7.85f);
                    bundle.putString(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), zentaTia_2.getIDFA());
                    bundle.putString(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), zentaTia_2.getUid());
                    bundle.putLong(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), System.currentTimeMillis());
                    TortaRel_2.MeltaTro().logEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), bundle);
                }
            }catch (Exception e){e.printStackTrace();}


            // 里程碑
            logMilestone(count);

            // 检查待发事件
            flushPending(true);

        }catch (Exception e){e.printStackTrace();}
    }

    // 首日打开次数达到3,5,8,12时上报事件
    private void logMilestone(int count) {
        if (firebaseAnalytics == null) return;
        if (milestones == null || !milestones.contains(count)) return;
        // Milestones count only on the install day; on later days matching counts log nothing.
        long day = daysSinceInstall();
        if (day == 0L) {
            if (count == 3) {
                firebaseAnalytics.logEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), null);
            } else if (count == 5) {
                firebaseAnalytics.logEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), null);
            } else if (count == 8) {
                firebaseAnalytics.logEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), null);
            } else if (count == 12) {
                firebaseAnalytics.logEvent(QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), null);
            }
        }
    }

    // 首日累计打开次数，次日按达到的阈值一次性补发事件
    private void flushPending(boolean justRecord) {
        long days = daysSinceInstall();
        if (days > 1) return;
        if (firebaseAnalytics == null) return;
        int pending = PelteVel_2.getByKey(TortaRel_2.getContext(), pendingCountKey, 0);
        // On the install day, each recorded launch adds one to the tally and returns without
        // sending.
        if (days == 0 && justRecord) {
            PelteVel_2.putAndCommitKey(TortaRel_2.getContext(), pendingCountKey, pending + 1);
            return;
        }
        // A tally below 3 sends nothing. On day one a tally of 9 logs the events for 3, 5 and 8,
        // and the flag stops any resend.
        if (pending < 3) return;
        if (days == 1 && !PelteVel_2.getByKey(TortaRel_2.getContext(), sentMilestonesKey, false)) {

            //  3,5,8,12,15,20,25

            int[] milestonePoints = {3, 5, 8, 12, 15, 20, 25};
            String[] events = {QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), QOEaKen_raiders_2.TortaRel(new byte[]{}, "")};
            for (int i = 0; i < milestonePoints.length; i++) {
                if (pending >= milestonePoints[i]) {
                    firebaseAnalytics.logEvent(events[i], null);
                }
            }
            PelteVel_2.putAndCommitKey(TortaRel_2.getContext(), sentMilestonesKey, true);
        }
    }

    // 窗口满24小时后将滚动零点，零点有初始化值，相当于开始计时的时间
    private boolean advanceWindow() {
        long base = PelteVel_2.getByKey(TortaRel_2.getContext(), lastRolloverKey, 0L);
        long now = System.currentTimeMillis();
        // Compares whole hours since the epoch; for example, a base at hour 100 and now at hour
        // 150 give a diff of 50.
        int diff = (int)(now / 3600000L) - (int)(base / 3600000L);
        if (diff >= 24) {
            if (base != 0L) {
                // Moves the base forward by whole days only. A diff of 50 gives 50/24 = 2, so 48
                // hours, which keeps the window on its original start time.
                base = base + diff / 24 * 24 * 60 * 60 * 1000L;
            } else {
                // An unset base (0) starts the window at now; its hour diff is far above 24, so
                // the first call always returns true.
                base = now;
            }
            PelteVel_2.putAndCommitKey(TortaRel_2.getContext(), lastRolloverKey, base);
            return true;
        }
        return false;
    }

    // 从第一次打开开始计时，计天
    private long daysSinceInstall() {
        long first = PelteVel_2.getByKey(TortaRel_2.getContext(), installTimeKey, 0L);
        // With no install time this returns day 0; otherwise it floors the elapsed days, so 30
        // hours gives 1.
        if (first == 0L) return 0;
        return (System.currentTimeMillis() - first) / (24 * 60 * 60 * 1000L);
    }
}
