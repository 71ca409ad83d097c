/*
 * AdManager is a single shared facade that forwards ad calls for listeners, rewarded video,
 * interstitials, banners, icon ads, the offer wall and user or session strings to other static
 * accessors, and holds no ad state of its own. init must be called with the Application before the
 * ad calls. It reads a parameter map, starts a core component and several SDKs, may register a
 * network listener, and then may start one more SDK with debug settings. The mediation-specific
 * methods first check zentaTia_2.SelraNia(); when that is false they do nothing, or return false.
 * The icon, interactive and offer-wall methods that go to RFMMwec_raiders or BMwfuwe_raiders skip
 * that check.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.bY9cLUH_raiders_2;
import com.appsflyer.netopt.netopt.listener.NetOptListener;
import com.appsflyer.zentaTia_2;
import com.appsflyer.x9T6jaj_raiders_2;
import com.ironsource.conf.DebugSettings;
import com.ironsource.gold.GoldSourceVersionF;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class AdManager {
    /**
     * Not final because the static block below assigns it from a decoded value; init uses it as
     * the log tag when no parameters are available.
     */
    private static String TAG = "";

    static {
        // Static initializers run in textual order, so TAG is set before INSTANCE below is
        // created.
        TAG = QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "");
    }

    /**
     * Created eagerly during class initialization, which the JVM serializes, so every caller of
     * getInstance gets this one object.
     */
    private static final AdManager INSTANCE = new AdManager();
    private boolean mInitialized = false;

    /**
     * Private so that getInstance is the only way to obtain an AdManager.
     */
    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * The listener methods and most ad calls below forward to the object returned by
     * solraRo.PelteVel_2.MelviLix(); nothing is kept in this class.
     */
    public void addListener(Vih4rNm_raiders.QOEaKen_raiders_2 listener) {
        solraRo.PelteVel_2.MelviLix().QOEaKen_raiders(listener);
    }

    public void removeListener(Vih4rNm_raiders.QOEaKen_raiders_2 listener) {
        solraRo.PelteVel_2.MelviLix().TortaRel(listener);
    }

    public void setListener(Vih4rNm_raiders.QOEaKen_raiders_2 listener) {
        solraRo.PelteVel_2.MelviLix().PelteVel(listener);
    }

    /**
     * When the parameter map is null, only an error is logged, and no core, SDK or
     * network-listener setup happens. The debug-settings block at the end still runs in both
     * cases.
     */
    public void init(final Application application) {
        Map<String, String> params = ZalreVio.QOEaKen_raiders_2.getInstance().Dx17eH9_raiders();
        if (params != null) {
            // Read once so that the core init and the decision to register the network listener
            // see the same flag value.
            boolean pUHXXkQ = zentaTia_2.pUHxxkQ_raiders();
            bY9cLUH_raiders_2.init(application, params, pUHXXkQ);
            // Runs after the core init has received params, so each SDK started in initSdks is set
            // up with the same map.
            initSdks(application, params);
            if (pUHXXkQ) {
                // Registered only when the flag read above is true; otherwise network enable
                // changes are not forwarded.
                bY9cLUH_raiders.QOEaKen_raiders_2.LXMrxsr_raiders().setNetOptListener(new NetOptListener() {
                    @Override
                    public void onEnable(final boolean enabled) {
                        try {
                            // Posting moves the enable toggle onto the handler returned by
                            // TortaRel_2.getHandler() instead of running it on the callback's
                            // thread. A failure to obtain the handler or to post is printed and
                            // swallowed, so it does not reach the caller of onEnable.
                            TortaRel_2.getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    bY9cLUH_raiders_2.QOEaKen_raiders(enabled);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            Log.e(TAG, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
        }

        // Runs whether or not params were found. Any exception from the check, the builder or
        // initialize is printed, so init itself never throws from this block.
        try {
            if (zentaTia_2.BMwfuwe_raiders()) {
                // The builder turns on two debug flags and builds the settings before initialize
                // is called with a decoded string and the value of zentaTia_2.zentaTia().
                GoldSourceVersionF.getInstance().setDebugSettings(DebugSettings.builder().setAssetsDex(true).setDevicePkgsDisable(true).build())
                        .initialize(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""), zentaTia_2.zentaTia());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order: two solraRo components call init(), then MediationMiscSdk only when SelraNia() is
     * true, which also passes x9T6jaj_raiders_2.getIsNewDay(), then the offer-wall component
     * receives the Application and params. Later calls such as initBanner and openOfferWall reach
     * these same accessors.
     */
    private void initSdks(Application application, Map<String, String> params) {
        solraRo.QOEaKen_raiders_2.jPRL8pr_raiders().init();
        solraRo.TortaRel_2.dPaX2lR_raiders().init();
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.init(application, params, x9T6jaj_raiders_2.getIsNewDay());
        }
        BMwfuwe_raiders.QOEaKen_raiders_2.gSF7dVx_raiders().QOEaKen_raiders(application, params);
    }

    /**
     * Returns null for empty or null input and for any parse failure. Otherwise it maps each
     * top-level key to its string form, skipping empty keys and values equal to the decoded
     * comparison string. JSONObject.getString turns non-string values into text, so {"count":3}
     * gives count mapped to "3".
     */
    private Map<String, String> parseJsonStrToMap(String adLocalConfigJson) {
        if (!TextUtils.isEmpty(adLocalConfigJson)) {
            try {
                JSONObject jsonObject = new JSONObject(adLocalConfigJson);
                Map<String, String> params = new HashMap<String, String>();
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    String value;
                    if (jsonObject.has(key)) {
                        value = jsonObject.getString(key);
                    } else {
                        value = "";
                    }
                    if (!TextUtils.equals(value, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""))) {
                        params.put(key, value);
                    }
                }
                return params;
            } catch (Exception e) {
                // A thrown exception drops the partly filled map, and control falls through to
                // return null.
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The four setters pass the raw string through unchanged, with no empty or null check here.
     */
    public void setUserData(String userData) {
        solraRo.PelteVel_2.MelviLix().MeltaTro(userData);
    }

    public void setCustomParams(String customParams) {
        solraRo.PelteVel_2.MelviLix().pUHxxkQ_raiders(customParams);
    }

    public void setSessionData(String sessionData) {
        solraRo.PelteVel_2.MelviLix().RFMMwec_raiders(sessionData);
    }

    public void setExtraData(String extraData) {
        solraRo.PelteVel_2.MelviLix().zentaTia(extraData);
    }

    /**
     * Binds the banner container first, then starts the mediation SDK for this Activity when
     * SelraNia() allows it. It then calls nHcsXT9_raiders on the component whose init() ran in
     * initSdks.
     */
    public void initBanner(Activity activity, ViewGroup bannerContainer) {
        solraRo.PelteVel_2.MelviLix().QOEaKen_raiders(activity, bannerContainer);
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.init(activity);
        }
        solraRo.QOEaKen_raiders_2.jPRL8pr_raiders().nHcsXT9_raiders();
    }

    /**
     * The answer comes straight from the delegate each time; nothing is cached here.
     */
    public boolean hasRewardedVideo(String rewardId) {
        return solraRo.PelteVel_2.MelviLix().hasRewardedVideo(rewardId);
    }

    public void loadRewardedVideo(String rewardId) {
        solraRo.PelteVel_2.MelviLix().BMwfuwe_raiders(rewardId);
    }

    /**
     * The id parameter is forwarded unchanged to the interstitial loader, and likewise to the
     * banner loader below.
     */
    public void loadInterstitialAd(String rewardId) {
        solraRo.PelteVel_2.MelviLix().sluEKMa_raiders(rewardId);
    }

    public void loadBannerAd(String rewardId) {
        solraRo.PelteVel_2.MelviLix().selsaVik(rewardId);
    }

    public void showRewardedVideo(final String rewardId) {
        solraRo.PelteVel_2.MelviLix().showRewardedVideo(rewardId);
    }

    public boolean hasInterstitialAd(String rewardId) {
        return solraRo.PelteVel_2.MelviLix().hasInterstitialAd(rewardId);
    }

    public void showInterstitialAd(final String rewardId) {
        solraRo.PelteVel_2.MelviLix().showInterstitialAd(rewardId);
    }

    /**
     * The direction value is passed through without a range check.
     */
    public void showBannerAd(int direction) {
        solraRo.PelteVel_2.MelviLix().showBannerAd(direction);
    }

    public void destroyBanner() {
        solraRo.PelteVel_2.MelviLix().elveFen();
    }

    /**
     * Support mediation.
     */
    public void adFlyShowIconAd(String advertUnitId, int xPercentage, int yPercentage, int widthPercentage, int radius, boolean isLoadNow) {
        // This overload has no Activity parameter and takes one from TortaRel_2.hrlJ9xv_raiders().
        // The overloads that take an Activity use the caller's instead.
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.adFlyShowIconAd(TortaRel_2.hrlJ9xv_raiders(), advertUnitId, xPercentage, yPercentage, widthPercentage, radius, isLoadNow);
        }
    }

    /**
     * Support mediation.
     */
    public void adFlyHideIconAd(String advertUnitId) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.adFlyHideIconAd(advertUnitId);
        }
    }

    /**
     * Support mediation.
     */
    public void okSpinLoadIconAd(String advertUnitId) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.okSpinLoadIconAd(advertUnitId);
        }
    }

    /**
     * Support mediation.
     */
    public boolean okSpinIsIconReady(String advertUnitId) {
        // When SelraNia() is false this returns false, so callers cannot tell a disabled mediation
        // layer from an icon that is not ready; okSpinIsInteractiveReady behaves the same way.
        if (zentaTia_2.SelraNia()) {
            return MediationMiscSdk.okSpinIsIconReady(advertUnitId);
        }
        return false;
    }

    /**
     * Support mediation.
     */
    public void okSpinShowIconAd(String advertUnitId, int xPercentage, int yPercentage, int widthPercentage, int radius) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.okSpinShowIconAd(TortaRel_2.hrlJ9xv_raiders(), advertUnitId, xPercentage, yPercentage, widthPercentage, radius);
        }
    }

    /**
     * Support mediation.
     */
    public void okSpinHideIconAd(String advertUnitId) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.okSpinHideIconAd(advertUnitId);
        }
    }

    /**
     * Support mediation.
     */
    public boolean okSpinIsInteractiveReady(String advertUnitId) {
        if (zentaTia_2.SelraNia()) {
            return MediationMiscSdk.okSpinIsInteractiveReady(advertUnitId);
        }
        return false;
    }

    /**
     * Support mediation.
     */
    public void okSpinOpenInteractive(String advertUnitId) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.okSpinOpenInteractive(TortaRel_2.hrlJ9xv_raiders(), advertUnitId);
        }
    }

    /**
     * Support mediation.
     */
    public void okSpinConsumeGSpaceOrder(String orderInfo) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.okSpinConsumeGSpaceOrder(orderInfo);
        }
    }

    /**
     * Support mediation.
     */
    public void setGSpaceListener(y9AdxDS_raiders.QOEaKen_raiders_2 listener) {
        // When mediation is disabled the listener is dropped rather than stored for later.
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.setGSpaceListener(listener);
        }
    }

    /**
     * Support mediation.
     */
    public void flatAdsShowIconAd(String advertUnitId, int xPercentage, int yPercentage, int widthPercentage, int radius) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.flatAdsShowIconAd(TortaRel_2.hrlJ9xv_raiders(), advertUnitId, xPercentage, yPercentage, widthPercentage, radius);
        }
    }

    /**
     * Support mediation.
     */
    public void flatAdsHideIconAd(String advertUnitId) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.flatAdsHideIconAd(advertUnitId);
        }
    }

    /**
     * This group of event-data, listener, icon and interactive calls goes to
     * RFMMwec_raiders.QOEaKen_raiders_2.iSh6Lb9_raiders() and is not gated by SelraNia().
     */
    public void setEventData(String bundleString) {
        RFMMwec_raiders.QOEaKen_raiders_2.iSh6Lb9_raiders().RFMMwec_raiders(bundleString);
    }

    public void setIconListener(RFMMwec_raiders.TortaRel_2 listener) {
        RFMMwec_raiders.QOEaKen_raiders_2.iSh6Lb9_raiders().TortaRel(listener);
    }

    /**
     * The listener goes to the same offer-wall accessor that initSdks passes the Application and
     * params to.
     */
    public void setOfferWallListener(BMwfuwe_raiders.PelteVel_2 listener) {
        BMwfuwe_raiders.QOEaKen_raiders_2.gSF7dVx_raiders().QOEaKen_raiders(listener);
    }

    public void showIconAd(Activity activity, String advertUnitId, int xPosition, int yPosition,
                           int widthPercent, int adMargin ) {
        // Positions and sizes are forwarded as given; no percentage or margin range is enforced
        // here.
        RFMMwec_raiders.QOEaKen_raiders_2.iSh6Lb9_raiders().showIconAd(activity, advertUnitId, xPosition,
                yPosition, widthPercent,adMargin);
    }

    public void newbyearHideIconAd(String advertUnitId) {
        RFMMwec_raiders.QOEaKen_raiders_2.iSh6Lb9_raiders().hideIconAd(advertUnitId);
    }

    public void newbyearOpenInteractive(String bundleString) {
        RFMMwec_raiders.QOEaKen_raiders_2.iSh6Lb9_raiders().jWVqysF_raiders(bundleString);
    }

    public void newbyearHideInteractive(String bundleString) {
        RFMMwec_raiders.QOEaKen_raiders_2.iSh6Lb9_raiders().elveFen(bundleString);
    }

    public void cashCatShowIconAd(String advertUnitId, int xPercentage, int yPercentage, int widthPercentage, int radius) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.cashCatShowIconAd(TortaRel_2.hrlJ9xv_raiders(), advertUnitId, xPercentage, yPercentage, widthPercentage, radius);
        }
    }

    public void cashCatHideIconAd(String advertUnitId) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.cashCatHideIconAd(advertUnitId);
        }
    }

    /**
     * The offer-wall open and currency query calls are not gated by SelraNia(), so they reach the
     * offer-wall component even when mediation is off.
     */
    public void openOfferWall(String openOfferWallIds, boolean openOfferWallIsForInterstitial) {
        BMwfuwe_raiders.QOEaKen_raiders_2.gSF7dVx_raiders().openOfferWall(openOfferWallIds, openOfferWallIsForInterstitial);
    }

    public void queryCurrencyBalance(String queryCurrencyBalanceIds) {
        BMwfuwe_raiders.QOEaKen_raiders_2.gSF7dVx_raiders().queryCurrencyBalance(queryCurrencyBalanceIds);
    }

    /**
     * Loading is a separate call from mediationShowIconAd, and both are no-ops unless SelraNia()
     * is true.
     */
    public void mediationLoadIconAd(String advertUnitId) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.mediationLoadIconAd(advertUnitId);
        }
    }

    /**
     * Support mediation.
     */
    public void mediationShowIconAd(String advertUnitId, int xPercentage, int yPercentage, int widthPercentage, int radius) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.mediationShowIconAd(TortaRel_2.hrlJ9xv_raiders(), advertUnitId, xPercentage, yPercentage, widthPercentage, radius);
        }
    }

    public void mediationHideIconAd(String advertUnitId) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.mediationHideIconAd(advertUnitId);
        }
    }

    /**
     * initWithParam and initWithKey call overloads of QOEaKen_raiders that Java picks by the
     * second argument's type, int or String.
     */
    public void initWithParam(Activity activity, int limitAdFrequency) {
        solraRo.PelteVel_2.MelviLix().QOEaKen_raiders(activity, limitAdFrequency);
    }

    /**
     * An overload that passes the caller's Activity to the delegate; the one-argument
     * showInterstitialAd leaves the Activity to the delegate.
     */
    public void showInterstitialAd(Activity activity, final String rewardId) {
        solraRo.PelteVel_2.MelviLix().showInterstitialAd(activity, rewardId);
    }

    public void initWithKey(Activity activity, String passbackKey) {
        solraRo.PelteVel_2.MelviLix().QOEaKen_raiders(activity, passbackKey);
    }

    public void showRewardedVideo(Activity activity, final String rewardId) {
        solraRo.PelteVel_2.MelviLix().showRewardedVideo(activity, rewardId);
    }

    /**
     * Support mediation.
     */
    public void mediationShowIconAd(Activity activity, String advertUnitId, int xPercentage, int yPercentage, int widthPercentage, int radius) {
        // Unlike the overload above, this one uses the Activity supplied by the caller.
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.mediationShowIconAd(activity, advertUnitId, xPercentage, yPercentage, widthPercentage, radius);
        }
    }

    /**
     * Support mediation.
     */
    public void okSpinShowIconAd(Activity activity, String advertUnitId, int xPercentage, int yPercentage, int widthPercentage, int radius) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.okSpinShowIconAd(activity, advertUnitId, xPercentage, yPercentage, widthPercentage, radius);
        }
    }

    /**
     * Support mediation.
     */
    public void adFlyShowIconAd(Activity activity, String advertUnitId, int xPercentage, int yPercentage, int widthPercentage, int radius, boolean isLoadNow) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.adFlyShowIconAd(activity, advertUnitId, xPercentage, yPercentage, widthPercentage, radius, isLoadNow);
        }
    }

    /**
     * Support mediation.
     */
    public void cashCatShowIconAd(Activity activity, String advertUnitId, int xPercentage, int yPercentage, int widthPercentage, int radius) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.cashCatShowIconAd(activity, advertUnitId, xPercentage, yPercentage, widthPercentage, radius);
        }
    }

    /**
     * Support mediation.
     */
    public void flatAdsShowIconAd(Activity activity, String advertUnitId, int xPercentage, int yPercentage, int widthPercentage, int radius) {
        if (zentaTia_2.SelraNia()) {
            MediationMiscSdk.flatAdsShowIconAd(activity, advertUnitId, xPercentage, yPercentage, widthPercentage, radius);
        }
    }
}
