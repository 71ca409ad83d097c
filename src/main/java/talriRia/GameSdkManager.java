/*
 * Routes every game-facing call to one of two backend stacks: lifecycle hooks, remote config,
 * billing, tracking, device info and launch-step reports. The routing methods pick a stack by
 * calling isMainSdkEnabled() on each invocation, so the chosen stack follows the flag at call
 * time. Launch-step reports take a separate path: sendEvent builds a JSONObject from the event
 * name, an optional duration and a consent marker, then hands it to zentaTia_2. init starts the
 * install-referrer helper, and initSdk starts zentaTia_2 with an extra argument only on the
 * secondary stack.
 */
package talriRia;

import AllaZa.solraRo_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.bY9cLUH_raiders_2;
import com.appsflyer.hrlJ9xv_raiders_2;
import com.appsflyer.x9T6jaj_raiders_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n2o24ee_raiders.Vih4rNm_raiders_2;

import org.json.JSONObject;

import aldaNor.zentaTia_2;

public class GameSdkManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns the
     * same object.
     */
    private static final GameSdkManager INSTANCE = new GameSdkManager();
    /**
     * Wall-clock milliseconds captured when the singleton is constructed, which happens at class
     * load.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Incremented by each reportLoginStart call and not reset anywhere in this class.
     */
    private int retryCount = 0;

    public static GameSdkManager getInstance() {
        return INSTANCE;
    }

    private GameSdkManager() {
    }

    /**
     * Read fresh on each report rather than cached, so a consent change is reflected in the next
     * event sent.
     */
    private boolean getConsentFlag() {
        return x9T6jaj_raiders_2.IaQajTh_raiders();
    }

    /**
     * The event name is always added to the payload. The duration is added only when it lies
     * strictly between 0 and 120000 ms, so the -1 from reportAppStart, 0, and anything of two
     * minutes or more are all dropped. A true-valued entry is added only when consent is given;
     * without consent the key is omitted rather than written as false. Any exception from building
     * or sending is caught and printed, so reporting never throws to callers.
     */
    private void sendEvent(String event, long durationMs, boolean consent) {
        try {
            JSONObject data = new JSONObject();
            data.put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), event);
            if (durationMs > 0 && durationMs < 120000) {
                data.put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), durationMs);
            }
            if (consent) {
                data.put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), true);
            }
            // The send call sits inside the try block, so a failure here is swallowed together
            // with JSON errors.
            zentaTia_2.QOEaKen_raiders(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), data);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only starts the install-referrer helper; backend start-up happens separately in initSdk.
     */
    public void init(Application application) {
        GarneRex.InstallReferrerHelper.getInstance().init(application);
    }

    /**
     * Every routing method below calls this on each invocation instead of caching the result, so
     * two consecutive calls can reach different stacks if the flag changes between them.
     */
    public boolean isMainSdkEnabled() {
        return com.appsflyer.zentaTia_2.Vih4rNm_raiders();
    }

    /**
     * Forwards the activity to the same per-stack singleton that answers isBillingInitSuccess; the
     * Bundle is not passed on.
     */
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (isMainSdkEnabled()) {
            AllaZa.QOEaKen_raiders_2.aMEnUuw_raiders().BMwfuwe_raiders(activity);
        } else {
            Q0UKauV_raiders.QOEaKen_raiders_2.I9SCqNw_raiders().BMwfuwe_raiders(activity);
        }
    }

    /**
     * Posts a resume event on the stack's own bus first, then resumes the shared modules, and
     * resumes the stack's singleton last. The secondary path skips Vih4rNm_raiders_2.onResume.
     */
    public void onActivityResumed(@NonNull Activity activity) {
        if (isMainSdkEnabled()) {
            MeltaTro.EventBus.getInstance().post(MeltaTro.EventKey.na5Wij0_raiders, null);
            hrlJ9xv_raiders_2.onResume(activity);
            com.appsflyer.QOEaKen_raiders_2.onResume();
            Vih4rNm_raiders_2.onResume(activity);
            bY9cLUH_raiders_2.onResume(activity);
            AllaZa.QOEaKen_raiders_2.aMEnUuw_raiders().onResume(activity);
        } else {
            RxTl5m0_raiders.QOEaKen_raiders_2.EMSpYdB_raiders().QOEaKen_raiders(RxTl5m0_raiders.TortaRel_2.mSURTNC_raiders, null);
            hrlJ9xv_raiders_2.onResume(activity);
            com.appsflyer.QOEaKen_raiders_2.onResume();
            bY9cLUH_raiders_2.onResume(activity);
            Q0UKauV_raiders.QOEaKen_raiders_2.I9SCqNw_raiders().onResume(activity);
        }
    }

    /**
     * Mirrors onActivityResumed with pause calls in the same order; neither path calls
     * Vih4rNm_raiders_2 here.
     */
    public void onActivityPaused(@NonNull Activity activity) {
        if (isMainSdkEnabled()) {
            MeltaTro.EventBus.getInstance().post(MeltaTro.EventKey.bHDQblQ_raiders, null);
            hrlJ9xv_raiders_2.onPause(activity);
            com.appsflyer.QOEaKen_raiders_2.onPause();
            bY9cLUH_raiders_2.onPause(activity);
            AllaZa.QOEaKen_raiders_2.aMEnUuw_raiders().onPause(activity);
        } else {
            RxTl5m0_raiders.QOEaKen_raiders_2.EMSpYdB_raiders().QOEaKen_raiders(RxTl5m0_raiders.TortaRel_2.WKtNdu4_raiders, null);
            hrlJ9xv_raiders_2.onPause(activity);
            com.appsflyer.QOEaKen_raiders_2.onPause();
            bY9cLUH_raiders_2.onPause(activity);
            Q0UKauV_raiders.QOEaKen_raiders_2.I9SCqNw_raiders().onPause(activity);
        }
    }

    /**
     * Both branches make the same call, so the destroy hook behaves identically whichever stack is
     * active.
     */
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (isMainSdkEnabled()) {
            Vih4rNm_raiders_2.zentaTia(activity);
        } else {
            Vih4rNm_raiders_2.zentaTia(activity);
        }
    }

    /**
     * The secondary stack's init takes an extra string from the key source, while the main stack
     * uses the single-argument overload.
     */
    public void initSdk(Application application) {
        if (isMainSdkEnabled()) {
            zentaTia_2.init(application);
        } else {
            zentaTia_2.init(application, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        }
    }

    /**
     * Computes the value with DeviceUtils from the shared context. The main stack posts it on its
     * EventBus; the secondary stack sends it through its dispatcher under its own key.
     */
    public void onNetworkChanged() {
        if (isMainSdkEnabled()) {
            MeltaTro.EventBus.getInstance().post(MeltaTro.EventKey.mM5Bhu2_raiders, bellaRia.DeviceUtils.sluEKMa_raiders(x9T6jaj_raiders_2.getContext()));
        } else {
            RxTl5m0_raiders.QOEaKen_raiders_2.EMSpYdB_raiders().QOEaKen_raiders(RxTl5m0_raiders.TortaRel_2.DkwI0w3_raiders, bellaRia.DeviceUtils.sluEKMa_raiders(x9T6jaj_raiders_2.getContext()));
        }
    }

    /**
     * This method and the three getters after it delegate to one per-stack network-config
     * singleton, so they act on the same object.
     */
    public void flushEvents() {
        if (isMainSdkEnabled()) {
            calriRa.NetOptConfigManager.getInstance().SR9vj7R_raiders();
        } else {
            SolmeBex.TortaRel_2.aldJaMI_raiders().SR9vj7R_raiders();
        }
    }

    public boolean isReady() {
        if (isMainSdkEnabled()) {
            return calriRa.NetOptConfigManager.getInstance().MTBjQn2_raiders();
        } else {
            return SolmeBex.TortaRel_2.aldJaMI_raiders().MTBjQn2_raiders();
        }
    }

    public String getSessionId() {
        if (isMainSdkEnabled()) {
            return calriRa.NetOptConfigManager.getInstance().rEfXQUx_raiders();
        } else {
            return SolmeBex.TortaRel_2.aldJaMI_raiders().rEfXQUx_raiders();
        }
    }

    public float getRate() {
        if (isMainSdkEnabled()) {
            return calriRa.NetOptConfigManager.getInstance().h9y0eto_raiders();
        } else {
            return SolmeBex.TortaRel_2.aldJaMI_raiders().h9y0eto_raiders();
        }
    }

    /**
     * Volume comes from the config manager that also serves getEnableFunc and the typed value
     * lookups, not from the network-config object used just above.
     */
    public float getVolume() {
        if (isMainSdkEnabled()) {
            return calriRa.ConfigManager.getInstance().Y8MsTUu_raiders();
        } else {
            return SolmeBex.RemoteConfigManager.getInstance().Y8MsTUu_raiders();
        }
    }

    /**
     * getDeviceId reads from this same per-stack singleton.
     */
    public String getRegion() {
        if (isMainSdkEnabled()) {
            return calriRa.PelteVel_2.RA72Yat_raiders().vsPQuXj_raiders();
        } else {
            return SolmeBex.PelteVel_2.b5NiTGW_raiders().vsPQuXj_raiders();
        }
    }

    public long getTimestamp() {
        if (isMainSdkEnabled()) {
            return AllaZa.PelteVel_2.X4rZpk0_raiders().sGb66kO_raiders();
        } else {
            return Q0UKauV_raiders.TortaRel_2.m5Fp1zK_raiders().sGb66kO_raiders();
        }
    }

    /**
     * This call, both track overloads, clearCache, setUserId and setChannel all go to one
     * per-stack tracker singleton.
     */
    public void reportLevels(List<Integer> levels) {
        if (isMainSdkEnabled()) {
            solraRo_2.ZJPGBbN_raiders().QOEaKen_raiders(levels);
        } else {
            Q0UKauV_raiders.PelteVel_2.p3llqvK_raiders().QOEaKen_raiders(levels);
        }
    }

    /**
     * Both branches build the same map and call track, which checks the flag again. The key entry
     * is always added, and the value entry only when value is non-null and non-empty; for example,
     * value "" yields a one-entry map.
     */
    public void pMaxCreate(int index, String key, String value) {
        if (isMainSdkEnabled()) {
            Map<String, String> map = new HashMap<>();
            map.put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), key);
            if (!TextUtils.isEmpty(value)) {
                map.put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), value);
            }
            track(index, map);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), key);
            if (!TextUtils.isEmpty(value)) {
                map.put(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), value);
            }
            track(index, map);
        }
    }

    /**
     * The caller's map is passed to the tracker as given; the String overload below goes to a
     * same-named tracker method.
     */
    public void track(int index, Map<String, String> dict) {
        if (isMainSdkEnabled()) {
            solraRo_2.ZJPGBbN_raiders().QOEaKen_raiders(index, dict);
        } else {
            Q0UKauV_raiders.PelteVel_2.p3llqvK_raiders().QOEaKen_raiders(index, dict);
        }
    }

    public void track(int index, String str) {
        if (isMainSdkEnabled()) {
            solraRo_2.ZJPGBbN_raiders().QOEaKen_raiders(index, str);
        } else {
            Q0UKauV_raiders.PelteVel_2.p3llqvK_raiders().QOEaKen_raiders(index, str);
        }
    }

    public void clearCache() {
        if (isMainSdkEnabled()) {
            solraRo_2.ZJPGBbN_raiders().G010fNG_raiders();
        } else {
            Q0UKauV_raiders.PelteVel_2.p3llqvK_raiders().G010fNG_raiders();
        }
    }

    public void setUserId(String userId) {
        if (isMainSdkEnabled()) {
            solraRo_2.ZJPGBbN_raiders().ZAM7QL4_raiders(userId);
        } else {
            Q0UKauV_raiders.PelteVel_2.p3llqvK_raiders().ZAM7QL4_raiders(userId);
        }
    }

    public void setChannel(String channel) {
        if (isMainSdkEnabled()) {
            solraRo_2.ZJPGBbN_raiders().C1LAX2O_raiders(channel);
        } else {
            Q0UKauV_raiders.PelteVel_2.p3llqvK_raiders().C1LAX2O_raiders(channel);
        }
    }

    /**
     * Reads consent once so both events carry the same flag. The -1 duration falls outside
     * sendEvent's accepted range, so neither event includes a duration.
     */
    public void reportAppStart() {
        boolean consent = getConsentFlag();

        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), -1, consent);
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), -1, consent);
    }

    /**
     * The duration comes from x9T6jaj_raiders_2.n2o24ee_raiders(); a value of 0 or below, or of
     * 120000 ms and above, is sent without a duration field.
     */
    public void reportFrameStart() {
        long duration = x9T6jaj_raiders_2.n2o24ee_raiders();
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), duration, getConsentFlag());
    }

    /**
     * Same pattern as reportFrameStart, with a different event name.
     */
    public void reportSocketStart() {
        long duration = x9T6jaj_raiders_2.n2o24ee_raiders();
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), duration, getConsentFlag());
    }

    /**
     * Same pattern as reportFrameStart, with a different event name.
     */
    public void reportSocketConnected() {
        long duration = x9T6jaj_raiders_2.n2o24ee_raiders();
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), duration, getConsentFlag());
    }

    /**
     * Bumps retryCount before reporting, so the attempt is counted even if sendEvent fails.
     */
    public void reportLoginStart() {
        retryCount++;
        long duration = x9T6jaj_raiders_2.n2o24ee_raiders();
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), duration, getConsentFlag());
    }

    /**
     * Same pattern as reportFrameStart, with a different event name.
     */
    public void reportLoginSucceed() {
        long duration = x9T6jaj_raiders_2.n2o24ee_raiders();
        sendEvent(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), duration, getConsentFlag());
    }

    /**
     * Shows the UpdateDialog singleton with the message, exit flag and both URLs; no tracking call
     * is made here.
     */
    public void logEvent(String message, boolean exit, String marketUrl, String downUrl) {
        UpdateDialog.getInstance().show(message, exit, marketUrl, downUrl);
    }

    /**
     * Each stack has its own privacy-dialog singleton, and both expose the same method name.
     */
    public void showPrivacyDialog() {
        if (isMainSdkEnabled()) {
            ykSVOue_raiders.QOEaKen_raiders_2.y6soeNn_raiders().fTFctNE_raiders();
        } else {
            t2gqf3J_raiders.QOEaKen_raiders_2.vHH8kEf_raiders().fTFctNE_raiders();
        }
    }

    /**
     * This lookup and the typed value getters below pass their arguments unchanged to the active
     * stack's config manager.
     */
    public boolean getEnableFunc(String funcId) {
        if (isMainSdkEnabled()) {
            return calriRa.ConfigManager.getInstance().getEnableFunc(funcId);
        } else {
            return SolmeBex.RemoteConfigManager.getInstance().getEnableFunc(funcId);
        }
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        if (isMainSdkEnabled()) {
            return calriRa.ConfigManager.getInstance().getBooleanValue(key, defValue);
        } else {
            return SolmeBex.RemoteConfigManager.getInstance().getBooleanValue(key, defValue);
        }
    }

    public float getNumberValue(String key, float defValue) {
        if (isMainSdkEnabled()) {
            return calriRa.ConfigManager.getInstance().getNumberValue(key, defValue);
        } else {
            return SolmeBex.RemoteConfigManager.getInstance().getNumberValue(key, defValue);
        }
    }

    public String getStringValue(String key, String defValue) {
        if (isMainSdkEnabled()) {
            return calriRa.ConfigManager.getInstance().getStringValue(key, defValue);
        } else {
            return SolmeBex.RemoteConfigManager.getInstance().getStringValue(key, defValue);
        }
    }

    public boolean isBillingInitSuccess() {
        if (isMainSdkEnabled()) {
            return AllaZa.QOEaKen_raiders_2.aMEnUuw_raiders().isBillingInitSuccess();
        } else {
            return Q0UKauV_raiders.QOEaKen_raiders_2.I9SCqNw_raiders().isBillingInitSuccess();
        }
    }

    /**
     * Passes an empty placementRef, which only matters on the secondary stack.
     */
    public void launchBillingFlow(String productId) {
        launchBillingFlow(productId, "");
    }

    /**
     * The main path calls the static Vih4rNm_raiders_2 with the sku alone and ignores
     * placementRef.
     */
    public void launchBillingFlow(String sku, String placementRef) {
        if (isMainSdkEnabled()) {
            Vih4rNm_raiders_2.launchBillingFlow(sku);
        } else {
            Q0UKauV_raiders.QOEaKen_raiders_2.I9SCqNw_raiders().launchBillingFlow(sku, placementRef);
        }
    }

    /**
     * Consumption goes through the same singleton as isBillingInitSuccess, whereas
     * launchBillingFlow's main path does not.
     */
    public void consumeBillingIapPurchase(String sku) {
        if (isMainSdkEnabled()) {
            AllaZa.QOEaKen_raiders_2.aMEnUuw_raiders().consumeBillingIapPurchase(sku);
        } else {
            Q0UKauV_raiders.QOEaKen_raiders_2.I9SCqNw_raiders().consumeBillingIapPurchase(sku);
        }
    }

    /**
     * Reads from the same per-stack singleton as getRegion.
     */
    public String getDeviceId() {
        if (isMainSdkEnabled()) {
            return calriRa.PelteVel_2.RA72Yat_raiders().esHvHHD_raiders();
        } else {
            return SolmeBex.PelteVel_2.b5NiTGW_raiders().esHvHHD_raiders();
        }
    }

    // Intentionally empty hook.
    public void reservedHook() {
    }

    // Intentionally empty hook.
    public void reservedHook2() {

    }
}
