/*
 * A process-wide ad facade that forwards each public call to shared internal components obtained
 * through accessor methods. The init(Application) method reads a string map from a configuration
 * provider. Only when that map is non-null does it set up the core component, initialise the
 * modules and register a network listener. Then, under a separate flag, it initialises the
 * GoldSourceVersionF component. initWithActivity later binds an Activity and a layout, and every
 * mediation call is gated per call by the RMIRcT4_raiders() flag, so a call does nothing, or
 * returns false, while that flag is off.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.NncqlPb_raiders_2;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.ftsBjK2_raiders_2;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.netopt.netopt.listener.NetOptListener;
import com.appsflyer.peTK2pY_raiders_2;
import com.ironsource.conf.DebugSettings;
import com.ironsource.gold.GoldSourceVersionF;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class SdkFacade {

    /**
     * Eager singleton built when the class loads; the private constructor below keeps other code
     * from creating a second instance.
     */
    private static final SdkFacade INSTANCE = new SdkFacade();
    private boolean initialized = false;
    /**
     * Decoded once during class initialisation and used as the log tag for the error that init
     * logs when no configuration map is available.
     */
    private static String TAG = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, "");

    private SdkFacade() {
    }

    /**
     * Returns the same object on every call and performs no setup itself, so init must be called
     * separately.
     */
    public static SdkFacade getInstance() {
        return INSTANCE;
    }

    /**
     * 添加广告展示回调.
     *
     * @param listener 广告监听
     */
    public void addListener(nNEW6EH_raiders.kR1WNv1_raiders_2 listener) {
        // The shared receiver is looked up again through iTq4Pzh_raiders() on each call, so this
        // facade holds no listener state of its own.
        P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().kR1WNv1_raiders(listener);
    }

    /**
     * 删除广告展示回调.
     *
     * @param listener 广告监听
     */
    public void removeListener(nNEW6EH_raiders.kR1WNv1_raiders_2 listener) {
        P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().frbRpwE_raiders(listener);
    }

    /**
     * 设置广告展示回调.
     *
     * @param listener 广告监听
     */
    public void setListener(nNEW6EH_raiders.kR1WNv1_raiders_2 listener) {
        // Uses a receiver method distinct from the one called by addListener and removeListener.
        P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().WIcxfD1_raiders(listener);
    }

    /**
     * 初始化SDK.
     */
    public void init(Application application) {
        // The same map object goes to both core initialisation and initModules. A null result
        // means no configuration, so the core, modules and listener are all skipped and only an
        // error is logged.
        Map<String, String> kidRate = QEzy7pW_raiders.kR1WNv1_raiders_2.CySkzLh_raiders().ealalgn_raiders();
        if (kidRate != null) {
            // Read once so that the flag passed to core init and the decision to register the
            // listener below always agree.
            boolean isNetOpt = NncqlPb_raiders_2.ybsEoOW_raiders();
            peTK2pY_raiders_2.init(application, kidRate, isNetOpt);
            // init modules
            initModules(application, kidRate);
            if (isNetOpt) {
                NetOptCtrl.getInstance().setNetOptListener(new NetOptListener() {
                    // The enabled value is final so the inner Runnable can capture it.
                    public void onEnable(final boolean enabled) {
                        try {
                            // Posting moves the toggle onto the looper of the handler returned by
                            // getHandler, whatever thread the listener callback arrives on.
                            frbRpwE_raiders_2.getHandler().post(new Runnable() {
                                public void run() {
                                    peTK2pY_raiders_2.kR1WNv1_raiders(enabled);
                                }
                            });
                        } catch (Exception e) {
                            // Only a failure while obtaining the handler or posting is caught
                            // here. It is printed and dropped, so that one toggle is lost without
                            // reaching the caller.
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            Log.e(TAG, kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, ""));
        }
        // Runs whether or not the map was null, inside its own try so that a failure here does not
        // propagate out of init.
        try {
            if (NncqlPb_raiders_2.JKUcgVA_raiders()) {
                // The debug settings are built and applied first, then initialize is called with a
                // decoded string and the value returned by NncqlPb_raiders().
                GoldSourceVersionF.getInstance().setDebugSettings(DebugSettings.builder().setAssetsDex(true).setDevicePkgsDisable(true).build()).initialize(kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, ""), NncqlPb_raiders_2.NncqlPb_raiders());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void initModules(Application application, Map<String, String> kidRate) {
        // Order matters: the two module init calls come first, then mediation when its flag is on,
        // then the offer-wall component receives the application and map. The offer-wall component
        // set up here is the same one that openOfferWall and queryCurrencyBalance use later.
        P4q9n6g_raiders.kR1WNv1_raiders_2.MpT7XKg_raiders().init();
        P4q9n6g_raiders.frbRpwE_raiders_2.l5DKPUw_raiders().init();
        // 初始化mediation
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            // The new-day value is sampled once, at init time, and handed to mediation.
            MediationMiscSdk.init(application, kidRate, ftsBjK2_raiders_2.getIsNewDay());
        }
        JKUcgVA_raiders.kR1WNv1_raiders_2.npPyjsN_raiders().kR1WNv1_raiders(application, kidRate);

    }

    /**
     * Returns null for empty input or for any parse failure, discarding whatever was collected so
     * far. Input of {} yields an empty, non-null map. Entries with an empty key are skipped, as
     * are values equal to the decoded comparison string. For example, {"a":"1","":"2"} becomes
     * {a=1}.
     */
    private Map<String, String> parseJsonStrToMap(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr))
            return null;
        Map<String, String> map = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            map = new HashMap<String, String>();
            Iterator it = jsonObject.keys();
            while (it.hasNext()) {
                // Reset for every key so that a value from a previous iteration never leaks into
                // the next entry.
                String value = "";
                String key = (String)it.next();
                if (!TextUtils.isEmpty(key)) {
                    if (jsonObject.has(key)) {
                        // JSONObject.getString coerces non-string values to text, so a number such
                        // as 5 is stored as "5".
                        value = jsonObject.getString(key);
                    }
                    if (!TextUtils.equals(value, kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, ""))) {
                        map.put(key, value);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return map;
    }

    /**
     * 设置用户数据
     *
     * @param json 数据
     */
    public void setUserData(String json) {
         // The JSON text is forwarded unparsed; validation, if any, happens in the receiver.
         P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().NMGOT1H_raiders(json);
    }

    /**
     * 设置用户id
     *
     * @param userId 用户id
     */
    public void setUserId(String userId) {
        P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().ybsEoOW_raiders(userId);
    }

    /**
     * 设置应用数据
     *
     * @param json 数据
     */
    public void setAppData(String json) {
        P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().OJmoR4X_raiders(json);
    }

    /**
     * 设置隐私数据
     *
     * @param json 数据
     */
    public void setConsent(String json) {
        P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().NncqlPb_raiders(json);
    }

    /**
     * 通过Activity初始化
     *
     * @param activity 上下文
     * @param adLayout 广告布局
     */
    public void initWithActivity(Activity activity, ViewGroup adLayout) {
        // The activity and layout are given to the shared instance first, then mediation gets the
        // activity when its flag is on. Finally, the component whose init() ran in initModules is
        // notified through zruxron_raiders.
        P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().kR1WNv1_raiders(activity, adLayout);
        // 初始化mediation
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            MediationMiscSdk.init(activity);
        }
        P4q9n6g_raiders.kR1WNv1_raiders_2.MpT7XKg_raiders().zruxron_raiders();
    }

    /**
     * 是否有激励视频可以展示
     *
     * @param scene 场景名称
     * @return 是否可以展示
     */
    public boolean hasRewardedVideo(String scene) {
        // The receiver's answer is returned unchanged; the scene name is not checked here.
        return P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().hasRewardedVideo(scene);
    }

    /**
     * 通过场景名称来加载激励视频
     *
     * @param scene 场景名称
     */
    public void loadRewardedVideo(String scene) {
        // Loading and showing are separate calls; this only starts a load for the given scene.
        P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().JKUcgVA_raiders(scene);
    }

    /**
     * 通过场景名称来加载插屏广告
     *
     * @param scene 场景名称
     */
    public void loadInterstitialAd(String scene) {
        P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().NwqxtQv_raiders(scene);
    }

    /**
     * 通过场景名称来加载横幅广告
     *
     * @param scene 场景名称
     */
    public void loadBannerAd(String scene) {
        P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().hqRfPCu_raiders(scene);
    }

    /**
     * 通过场景名称来展示激励视频广告
     *
     * @param scene 场景名称
     */
    public void showRewardedVideo(String scene) {
        P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().showRewardedVideo(scene);
    }

    /**
     * 是否有插屏可以展示
     *
     * @param scene 场景名称
     * @return 是否可以展示
     */
    public boolean hasInterstitialAd(String scene) {
        return P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().hasInterstitialAd(scene);
    }

    /**
     * 展示插屏广告.
     *
     * @param scene 场景名称
     */
    public void showInterstitialAd(String scene) {
        P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().showInterstitialAd(scene);
    }

    /**
     * 展示横幅广告
     *
     * @param location 位置
     */
    public void showBannerAd(int location) {
        // The location integer is passed through unchanged, and its meaning is defined by the
        // receiver.
        P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().showBannerAd(location);
    }

    /**
     * 销毁横幅广告.
     */
    public void destroyBannerAd() {
        // Takes no scene or location, so it acts on whatever banner the receiver currently holds.
        P4q9n6g_raiders.WIcxfD1_raiders_2.iTq4Pzh_raiders().JZkHTjL_raiders();
    }

    /**
     * AdFly icon 接口
     *
     * @param adfly    广告 key
     * @param left     左边距
     * @param top      上边距
     * @param width    宽度
     * @param height   高度
     * @param flag     标志
     */
    public void adFlyShowIconAd(String adfly, int left, int top, int width, int height, boolean flag) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            // The flag is checked on every call rather than cached, so each mediation call follows
            // its current value.
            MediationMiscSdk.adFlyShowIconAd(adfly, left, top, width, height, flag);
        }
    }

    /**
     * AdFly icon 接口
     */
    public void adFlyHideIconAd(String adfly) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            MediationMiscSdk.adFlyHideIconAd(adfly);
        }
    }

    /**
     * okspin load icon 接口
     * @param okSpin
     */
    public void okSpinLoadIconAd(String okSpin) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            MediationMiscSdk.okSpinLoadIconAd(okSpin);
        }
    }

    /**
     * okspin is icon ready 接口
     * @param okSpin
     */
    public boolean okSpinIsIconReady(String okSpin) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            // When the mediation flag is off this method returns false, so a caller cannot tell a
            // disabled feature from an icon that is not ready yet.
            return MediationMiscSdk.okSpinIsIconReady(okSpin);
        }
        return false;
    }

    /**
     * okspin icon 接口
     * @param okSpin
     */
    public void okSpinShowIconAd(String okSpin, int left, int top, int width, int height) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            MediationMiscSdk.okSpinShowIconAd(okSpin, left, top, width, height);
        }
    }

    /**
     * okspin hide icon 接口
     * @param okSpin
     */
    public void okSpinHideIconAd(String okSpin) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            MediationMiscSdk.okSpinHideIconAd(okSpin);
        }
    }

    /**
     * okspin is interactive ready 接口
     * @param okSpin
     */
    public boolean okSpinIsInteractiveReady(String okSpin) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            // Same pattern as okSpinIsIconReady: false covers both the disabled case and the
            // not-ready case.
            return MediationMiscSdk.okSpinIsInteractiveReady(okSpin);
        }
        return false;
    }

    /**
     * okspin open interactive view 接口
     * @param okSpin
     */
    public void okSpinOpenInteractive(String okSpin) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            MediationMiscSdk.okSpinOpenInteractive(okSpin);
        }
    }

    /**
     * okspin consume g space order 接口
     * @param orderId
     */
    public void okSpinConsumeGSpaceOrder(String orderId) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            // The order identifier is forwarded as-is; no check is made here that it is non-empty.
            MediationMiscSdk.okSpinConsumeGSpaceOrder(orderId);
        }
    }

    /**
     * set g space listener
     * @param listener
     */
    public void setGSpaceListener(GGGbDtK_raiders.kR1WNv1_raiders_2 listener) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            // The listener is set only while mediation is enabled; if the flag is off at this
            // moment, the listener is never registered.
            MediationMiscSdk.setGSpaceListener(listener);
        }
    }

    /**
     * FlatAds  Icon 接口
     *
     * @param flatAds  广告 key
     * @param left     左边距
     * @param top      上边距
     * @param width    宽度
     * @param height   高度
     */
    public void flatAdsShowIconAd(String flatAds, int left, int top, int width, int height) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            MediationMiscSdk.flatAdsShowIconAd(flatAds, left, top, width, height);
        }
    }

    /**
     * FlatAds  Icon 接口
     */
    public void flatAdsHideIconAd(String flatAds) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            MediationMiscSdk.flatAdsHideIconAd(flatAds);
        }
    }

    /**
     * 加载新年新春icon
     */
    public void loadNewbyearAd(String key_lm) {
        // The new-year methods reach the me6V20G_raiders() instance directly, with no mediation
        // flag check.
        OJmoR4X_raiders.kR1WNv1_raiders_2.me6V20G_raiders().OJmoR4X_raiders(key_lm);
    }

    /**
     * 新年新春回调
     *
     * @param listener
     */
    public void setNewbyearListener(OJmoR4X_raiders.frbRpwE_raiders_2 listener) {
        OJmoR4X_raiders.kR1WNv1_raiders_2.me6V20G_raiders().frbRpwE_raiders(listener);
    }

    /**
     * 设置offerwall回调
     *
     * @param listener
     */
    public void setOfferWallListener(JKUcgVA_raiders.WIcxfD1_raiders_2 listener) {
        // Sets the listener on the same component that initModules initialised with the
        // configuration map.
        JKUcgVA_raiders.kR1WNv1_raiders_2.npPyjsN_raiders().kR1WNv1_raiders(listener);
    }

    /**
     * 显示新年新春Icon Ad
     */
    public void showNewbyearIconAd(Activity activity, String key_lm, int width, int height, int top, int left) {
        // Takes width, height, top, left in that order, unlike the mediation icon methods, which
        // take left, top, width, height. Mixing up the two orders swaps size and position.
        OJmoR4X_raiders.kR1WNv1_raiders_2.me6V20G_raiders().frbRpwE_raiders(activity, key_lm, width, height, top, left);
    }

    /**
     * 隐藏新年新春布局
     */
    public void newbyearHideIconAd(String key_lm) {
        // Hides the icon only; newbyearHideInteractive closes the full interactive view.
        OJmoR4X_raiders.kR1WNv1_raiders_2.me6V20G_raiders().hideIconAd(key_lm);
    }

    /**
     * 展示新年新春界面.
     */
    public void newbyearOpenInteractive(String key_lm) {
        OJmoR4X_raiders.kR1WNv1_raiders_2.me6V20G_raiders().openInteractive(key_lm);
    }

    /**
     * 隐藏新年新春界面.
     */
    public void newbyearHideInteractive(String key_lm) {
        OJmoR4X_raiders.kR1WNv1_raiders_2.me6V20G_raiders().EW2TGzj_raiders(key_lm);
    }


    /**
     * CASHCAT Icon 接口
     *
     * @param cashCat  广告 key
     * @param left     左边距
     * @param top      上边距
     * @param width    宽度
     * @param height   高度
     */
    public void cashCatShowIconAd(String cashCat, int left, int top, int width, int height) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            MediationMiscSdk.cashCatShowIconAd(cashCat, left, top, width, height);
        }
    }

    /**
     * CASHCAT  Icon 接口
     */
    public void cashCatHideIconAd(String cashCat) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            MediationMiscSdk.cashCatHideIconAd(cashCat);
        }
    }

    /**
     * 打开offerwall
     * @param key_lm
     */
    public void openOfferWall(String key_lm, boolean showLoading) {
        // The showLoading flag is forwarded unchanged to the offer-wall component.
        JKUcgVA_raiders.kR1WNv1_raiders_2.npPyjsN_raiders().openOfferWall(key_lm, showLoading);
    }

    /**
     * 查询货币余额
     * @param key_lm
     */
    public void queryCurrencyBalance(String key_lm) {
        // Results are not returned here, so they must arrive through the listener set with
        // setOfferWallListener.
        JKUcgVA_raiders.kR1WNv1_raiders_2.npPyjsN_raiders().queryCurrencyBalance(key_lm);
    }

    /**
     * mediation 拉取icon
     *
     * @param mediationAd
     */
    public void mediationLoadIconAd(String mediationAd) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            // Like the show and hide calls below, this does nothing while the mediation flag is
            // off.
            MediationMiscSdk.mediationLoadIconAd(mediationAd);
        }
    }

    /**
     * mediation icon 接口
     *
     * @param mediationAd
     * @param left        左边距
     * @param top         上边距
     * @param width       宽度
     * @param height      高度
     */
    public void mediationShowIconAd(String mediationAd, int left, int top, int width, int height) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            MediationMiscSdk.mediationShowIconAd(mediationAd, left, top, width, height);
        }
    }

    /**
     * mediation 隐藏 icon
     *
     * @param mediationAd
     */
    public void mediationHideIconAd(String mediationAd) {
        if (NncqlPb_raiders_2.RMIRcT4_raiders()) {
            // Hides the icon with the given key and leaves any other mediation icons alone.
            MediationMiscSdk.mediationHideIconAd(mediationAd);
        }
    }
}
