/*
 * Exposes static entry points that the game's script layer calls, and passes each one on to ad,
 * analytics, billing, remote-config, device and store helpers. Calls that show or hide ads, record
 * analytics, vibrate or open pages are wrapped in Runnables posted to the handler from
 * x9T6jaj_raiders_2.getHandler(), so they return before the work runs. Queries that return a value
 * run synchronously on the caller's thread. Methods named with Callback read the same source as
 * their plain counterpart and hand the answer back through ExportJavaFunction.CallBackToJS with
 * the caller's object. Shared state lives outside this class: the GameSdkContext singleton holds
 * the init flag, parameters and activity; ad work goes through the object from
 * PelteVel_2.jWVqysF_raiders(); config and billing go through XC3sA6f_raiders().
 */
package ZalleLia;

import android.text.TextUtils;
import android.util.Log;

import QOEaKen_raiders.QOEaKen_raiders_2;

import com.appsflyer.ad.PelteVel_2;
import com.appsflyer.bY9cLUH_raiders_2;
import com.appsflyer.hrlJ9xv_raiders_2;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.x9T6jaj_raiders_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;

import aldaNor.zentaTia_2;

import bellaRia.Analytics;
import bellaRia.DeviceUtils;
import bellaRia.LaunchMask;
import bellaRia.pUHxxkQ_raiders_2;

import static talriRia.PelteVel_2.XC3sA6f_raiders;
import static solraRo.PelteVel_2.MelviLix;

/**
 * Holds no instance state: every member is static and the only field is the log tag.
 */
public class GameSdkBridge
{
    /**
     * Tag for every Log call in this class. gameLog also writes the game's own strings under it,
     * so all bridge output can be filtered by this one tag.
     */
    private static String TAG = QOEaKen_raiders_2.TortaRel(new byte[0], "");

    /**
     * Shared end point of the other init overloads, which store their parameters before calling
     * it.
     */
    public static void init(String placementId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        // The flag is set synchronously, before anything is scheduled, so code that reads
        // GameSdkContext sees the game as initialized even before the delayed startup task runs.
        GameSdkContext.getInstance().gameInitialized = true;
        // Startup work is posted with a 10 ms delay rather than run inline. This method returns at
        // once, and the three steps below run later on the handler in this order: hide the launch
        // mask, run the ZalleLia.PelteVel_2 step, then run the XC3sA6f_raiders step.
        x9T6jaj_raiders_2.getHandler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {

                LaunchMask.getInstance().hide();
                ZalleLia.PelteVel_2.g5kTNqH_raiders().Y4tscp7_raiders();
                XC3sA6f_raiders().W325fMa_raiders();
            }
        }, 10);
    }

    /**
     * Stores the channel and placement with a literal empty offer id, then runs the shared init.
     * setParams comes first so the parameters are already in GameSdkContext when the delayed
     * startup work runs.
     */
    public static void init(String testDeviceIds, int channelId, String placementId)
    {
        GameSdkContext.getInstance().setParams(channelId, placementId, "");
        init(placementId);
    }

    /**
     * Same as the three-argument init, except that the caller's offerId is stored instead of an
     * empty one.
     */
    public static void initWithParams(String testDeviceIds, int channelId, String placementId, String offerId)
    {
        GameSdkContext.getInstance().setParams(channelId, placementId, offerId);
        init(placementId);
    }

    /**
     * Passes the login identity to zentaTia_2 synchronously on the caller's thread, with no
     * handler post.
     */
    public static void onLoginSuccess(String uid, String oaid)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        zentaTia_2.onLoginSuccess(uid, oaid);
    }

    /**
     * Synchronous availability query on the caller's thread; the boolean comes straight from the
     * ad object.
     */
    public static boolean hasRewardedVideoAd(String placementId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        return PelteVel_2.jWVqysF_raiders().hasRewardedVideo(placementId);
    }


    /**
     * Runs the same availability query as hasRewardedVideoAd, but on the handler. The boolean is
     * discarded, so the caller gets no result from this method.
     */
    public static void preLoadRewardedAd(final String placementId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().hasRewardedVideo(placementId);
            }
        });
    }

    /**
     * Asks synchronously, then returns the answer to script through CallBackToJS with the caller's
     * object, so the script side receives it asynchronously.
     */
    public static void checkRewardedVideoCallback(Object object, final String placementId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        boolean b = PelteVel_2.jWVqysF_raiders().hasRewardedVideo(placementId);
        ExportJavaFunction.CallBackToJS(object, QOEaKen_raiders_2.TortaRel(new byte[0], ""), b);
    }

    /**
     * Unlike showRewardedAdImmediate, this makes no availability check before posting the show
     * request.
     */
    public static void showRewardedVideoAd(final String placementId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().showRewardedVideo(placementId);
            }
        });
    }

    /**
     * Synchronous pass-through of placementId to sluEKMa_raiders on the ad object, without a
     * handler post.
     */
    public static void rewardedAdBtnExposure(final String placementId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        PelteVel_2.jWVqysF_raiders().sluEKMa_raiders(placementId);
    }

    /**
     * BMwfuwe_raiders runs first and the availability check runs after it, so whatever that call
     * does happens before the check. A true result means an ad was available at check time and the
     * selsaVik call has been posted, not that the ad has been shown. A false result means nothing
     * was posted.
     */
    public static boolean showRewardedAdImmediate(final String placementId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        PelteVel_2.jWVqysF_raiders().BMwfuwe_raiders(placementId);
        if (PelteVel_2.jWVqysF_raiders().hasRewardedVideo(placementId))
        {
            x9T6jaj_raiders_2.getHandler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    PelteVel_2.jWVqysF_raiders().selsaVik(placementId);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Same sequence as showRewardedAdImmediate. The availability result is sent to script via
     * CallBackToJS before selsaVik is posted, so script learns the answer even when nothing will
     * be shown.
     */
    public static void canShowRewardedVideo(Object object, final String placementId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        PelteVel_2.jWVqysF_raiders().BMwfuwe_raiders(placementId);
        boolean b = PelteVel_2.jWVqysF_raiders().hasRewardedVideo(placementId);
        ExportJavaFunction.CallBackToJS(object, QOEaKen_raiders_2.TortaRel(new byte[0], ""), b);
        if (b)
        {
            x9T6jaj_raiders_2.getHandler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    PelteVel_2.jWVqysF_raiders().selsaVik(placementId);
                }
            });
        }
    }

    /**
     * Synchronous interstitial availability query; no gating is applied here, unlike
     * showInterstitialAd.
     */
    public static boolean hasInterstitialAd(String placementId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        return PelteVel_2.jWVqysF_raiders().hasInterstitialAd(placementId);
    }

    /**
     * Same query as hasInterstitialAd, with the result delivered to script through CallBackToJS.
     */
    public static void checkInterstitialAdCallback(Object object, String placementId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        boolean b = PelteVel_2.jWVqysF_raiders().hasInterstitialAd(placementId);
        ExportJavaFunction.CallBackToJS(object, QOEaKen_raiders_2.TortaRel(new byte[0], ""), b);
    }

    /**
     * Both gates below run inside the posted task, so they are evaluated when the handler runs it,
     * not at call time. A blocked request only produces a log line and sends no callback.
     */
    public static void showInterstitialAd(final String placementId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {

                // First gate: isHitProbability receives the h9y0eto_raiders value from
                // XC3sA6f_raiders(). A miss drops the request.
                boolean isAdAllow = bellaRia.PelteVel_2.isHitProbability(XC3sA6f_raiders().h9y0eto_raiders());

                if (!isAdAllow)
                {
                    Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
                    return;
                }

                // Second gate: the milliseconds elapsed since MelviLix().j3vz5aX_raiders() must
                // reach Y8MsTUu_raiders() seconds times 1000. For example, with a value of 30 and
                // a stored time 20000 ms ago, 20000 < 30000 and the ad is skipped; once 31000 ms
                // have passed it is shown.
                long currentTime = new Date().getTime();

                // The long difference is converted to float before the comparison.
                float pastTime = currentTime - MelviLix().j3vz5aX_raiders();
                float baseSeconds = XC3sA6f_raiders().Y8MsTUu_raiders();


                if (pastTime < (baseSeconds * 1000))
                {
                    Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
                    return;
                }

                // Reached only when both the probability gate and the interval gate pass.
                PelteVel_2.jWVqysF_raiders().showInterstitialAd(placementId);
            }
        });
    }

    /**
     * bannerPosition is captured by the Runnable and passed unchanged when the handler runs it.
     */
    public static void showBannerAd(int bannerPosition)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().showBannerAd(bannerPosition);
            }
        });
    }

    /**
     * Posts elveFen on the ad object, which the banner show path does not otherwise pair with
     * here.
     */
    public static void dismissBannerAd()
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().elveFen();
            }
        });
    }

    /**
     * Defaults isFinishLoad to false.
     */
    public static void logEvent(String eventName)
    {
        logEvent(eventName, false);
    }

    /**
     * A name equal to one fixed string is logged and dropped before it reaches zentaTia_2. Any
     * other name is passed along with the integer 1 and the flag.
     */
    public static void logEvent(String eventName, boolean isFinishLoad)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + eventName + QOEaKen_raiders_2.TortaRel(new byte[0], "") + isFinishLoad);
        if (QOEaKen_raiders_2.TortaRel(new byte[0], "").equals(eventName))
        {
            return;
        }
        zentaTia_2.QOEaKen_raiders(eventName, 1, isFinishLoad);
    }

    public static void logEventStatus(String eventName, String eventStatus)
    {
        logEventStatus(eventName, eventStatus, false);
    }

    /**
     * Same name filter as logEvent. The status string takes the place of the integer 1, which
     * selects the String overload of zentaTia_2.QOEaKen_raiders.
     */
    public static void logEventStatus(String eventName, String eventStatus, boolean isFinishLoad)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + eventName + QOEaKen_raiders_2.TortaRel(new byte[0], "") + eventStatus + QOEaKen_raiders_2.TortaRel(new byte[0], "") + isFinishLoad);
        if (QOEaKen_raiders_2.TortaRel(new byte[0], "").equals(eventName))
        {
            return;
        }
        zentaTia_2.QOEaKen_raiders(eventName, eventStatus, isFinishLoad);
    }

    /**
     * Defaults isFinishLoad to false.
     */
    public static void logEventNormal(String eventName, String eventData)
    {
        logEventNormal(eventName, eventData, false);
    }

    /**
     * Null or empty eventData is logged as an error and dropped. Any exception from
     * zentaTia_2.PelteVel is caught and printed, so bad data does not propagate back to the script
     * caller.
     */
    public static void logEventNormal(String eventName, String eventData, boolean isFinishLoad)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + eventName + QOEaKen_raiders_2.TortaRel(new byte[0], "") + isFinishLoad);
        if (TextUtils.isEmpty(eventData))
        {
            Log.e(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
            return;
        }
        try
        {
            zentaTia_2.PelteVel(eventName, eventData, isFinishLoad);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Defaults isFinishLoad to false.
     */
    public static void logEventNormal(String eventName, Map<String, Object> eventValues)
    {
        logEventNormal(eventName, eventValues, false);
    }

    /**
     * Unlike the string overloads, the map overload has no name filter and no empty check; the map
     * goes to zentaTia_2 as is.
     */
    public static void logEventNormal(String eventName, Map<String, Object> eventValues, boolean isFinishLoad)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + eventName + QOEaKen_raiders_2.TortaRel(new byte[0], "") + isFinishLoad);
        zentaTia_2.QOEaKen_raiders(eventName, eventValues, isFinishLoad);
    }

    /**
     * JSON variant with no log line and no filtering. There is no two-argument overload, so
     * callers always pass isFinishLoad.
     */
    public static void logEventJson(String eventName, JSONObject params, boolean isFinishLoad)
    {
        zentaTia_2.QOEaKen_raiders(eventName, params, isFinishLoad);
    }

    public static void setLogDebug(boolean debug)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + debug);
    }

    /**
     * Synchronous pass-through of the raw JSON string to hrlJ9xv_raiders_2.reportError.
     */
    public static void reportError(String eventJson)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        hrlJ9xv_raiders_2.reportError(eventJson);
    }

    /**
     * Analytics calls run on the handler. The context from x9T6jaj_raiders_2.getContext() is read
     * when the task runs, not when it is posted.
     */
    public static void onEvent(final String eventName)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                Analytics.TortaRel(x9T6jaj_raiders_2.getContext(), eventName);
            }
        });
    }

    /**
     * Same as the one-argument onEvent, plus an id string that selects a different Analytics
     * overload.
     */
    public static void onEvent(final String eventName, final String eventId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                Analytics.QOEaKen_raiders(x9T6jaj_raiders_2.getContext(), eventName, eventId);
            }
        });
    }

    /**
     * Parsing happens on the caller's thread before posting. If parseJsonStrToMap returns null,
     * the event is silently dropped; onEventValue instead substitutes an empty map.
     */
    public static void onEventMap(final String eventName, final String eventValues)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        final Map<String, String> valueMap = bellaRia.PelteVel_2.parseJsonStrToMap(eventValues);
        if (valueMap != null)
        {
            x9T6jaj_raiders_2.getHandler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    Analytics.QOEaKen_raiders(x9T6jaj_raiders_2.getContext(), eventName, valueMap);
                }
            });
        }
    }

    /**
     * A null map posts nothing; a non-null map is captured by reference and read when the task
     * runs.
     */
    public static void onEventMap(final String eventName, final Map<String, String> eventValues)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        if (eventValues != null)
        {
            x9T6jaj_raiders_2.getHandler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    Analytics.QOEaKen_raiders(x9T6jaj_raiders_2.getContext(), eventName, eventValues);
                }
            });
        }
    }

    /**
     * A null parse result becomes an empty HashMap, so the event is still recorded with its
     * duration but with no values.
     */
    public static void onEventValue(final String eventName, String eventValues, final int duration)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        Map<String, String> valueMap = bellaRia.PelteVel_2.parseJsonStrToMap(eventValues);
        if (valueMap == null)
        {
            valueMap = new HashMap<>();
        }
        onEventValue(eventName, valueMap, duration);
    }

    /**
     * Only a non-null map is posted. The string overload above always reaches here with a non-null
     * map.
     */
    public static void onEventValue(final String eventName, final Map<String, String> eventValues, final int duration)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        if (eventValues != null)
        {
            x9T6jaj_raiders_2.getHandler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    Analytics.QOEaKen_raiders(x9T6jaj_raiders_2.getContext(), eventName, eventValues, duration);
                }
            });
        }
    }

    /**
     * Writes the game's string verbatim under the bridge tag at verbose level.
     */
    public static void gameLog(String str)
    {
        Log.v(TAG, str);
    }

    /**
     * Synchronous read of the billing state, logged both before and after so the value appears in
     * the log.
     */
    public static boolean isBillingInitSuccess()
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        boolean isInit = XC3sA6f_raiders().isBillingInitSuccess();
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + isInit);
        return isInit;
    }

    /**
     * Reads the same billing state as isBillingInitSuccess, but returns it through CallBackToJS
     * and logs no result line.
     */
    public static void isBillingInitSuccessCallback(Object object)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        boolean isInit = XC3sA6f_raiders().isBillingInitSuccess();
        ExportJavaFunction.CallBackToJS(object, QOEaKen_raiders_2.TortaRel(new byte[0], ""), isInit);
    }

    /**
     * The two launchBillingFlow overloads call the matching XC3sA6f_raiders overloads
     * synchronously, on the caller's thread.
     */
    public static void launchBillingFlow(String productId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + productId);
        XC3sA6f_raiders().launchBillingFlow(productId);
    }

    public static void launchBillingFlow(String productId, String accountIdentifiers)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + productId + QOEaKen_raiders_2.TortaRel(new byte[0], "") + accountIdentifiers);
        XC3sA6f_raiders().launchBillingFlow(productId, accountIdentifiers);
    }

    /**
     * Passes the purchase data string through unparsed.
     */
    public static void consumeBillingIapPurchase(String data)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + data);
        XC3sA6f_raiders().consumeBillingIapPurchase(data);
    }


    /**
     * Synchronous connectivity check through DeviceUtils with the shared context.
     */
    public static boolean isNetworkAvailable()
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        return DeviceUtils.sluEKMa_raiders(x9T6jaj_raiders_2.getContext());
    }

    public static void isNetworkAvailableCallback(Object object)
    {

        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        boolean isAvailable =  DeviceUtils.sluEKMa_raiders(x9T6jaj_raiders_2.getContext());
        ExportJavaFunction.CallBackToJS(object, QOEaKen_raiders_2.TortaRel(new byte[0], ""), isAvailable);
    }

    /**
     * Starts from the locale of the resource configuration, formatted by Locale.toString (such as
     * en_US). countryCode reads Locale.getDefault instead, so the two methods read different
     * sources.
     */
    public static String countryLanguageCode()
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        String countryLanguage = x9T6jaj_raiders_2.getContext().getResources().getConfiguration().locale.toString();
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + countryLanguage);
        if (!TextUtils.isEmpty(countryLanguage))
        {
            // One substring is replaced throughout, then the result is split. When more than two
            // pieces come back, only the first two are kept and rejoined with a separator. With
            // one or two pieces, the replaced string is returned whole. An empty locale string
            // skips this step and is returned as is.
            countryLanguage = countryLanguage.replace(QOEaKen_raiders_2.TortaRel(new byte[0], ""), QOEaKen_raiders_2.TortaRel(new byte[0], ""));
            String[] splits = countryLanguage.split(QOEaKen_raiders_2.TortaRel(new byte[0], ""));
            if (splits.length > 2)
            {
                countryLanguage = splits[0] + QOEaKen_raiders_2.TortaRel(new byte[0], "") + splits[1];
            }
        }
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + countryLanguage);
        return countryLanguage;
    }

    /**
     * Reuses countryLanguageCode, so that method's log lines appear as well.
     */
    public static void countryLanguageCodeCallback(final Object object)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        String countryLanguage = countryLanguageCode();
        ExportJavaFunction.CallBackToJS(object, QOEaKen_raiders_2.TortaRel(new byte[0], ""), countryLanguage);
    }

    /**
     * Country part of the JVM default locale; Locale.getCountry returns an empty string when that
     * locale has no country.
     */
    public static String countryCode()
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        Locale locale = Locale.getDefault();
        String countryCode = locale.getCountry();
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + countryCode);
        return countryCode;
    }

    public static void countryCodeCallback(Object object)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        String countryCode = countryCode();
        ExportJavaFunction.CallBackToJS(object, QOEaKen_raiders_2.TortaRel(new byte[0], ""), countryCode);
    }

    /**
     * Country code supplied by vsPQuXj_raiders on XC3sA6f_raiders(), read synchronously and
     * logged.
     */
    public static String ipCountryCode()
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        String countryCode = XC3sA6f_raiders().vsPQuXj_raiders();
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + countryCode);
        return countryCode;
    }

    /**
     * Reads vsPQuXj_raiders directly rather than calling ipCountryCode, so ipCountryCode's log
     * lines are not emitted.
     */
    public static void ipCountryCodeCallback(Object object)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        String countryCode = XC3sA6f_raiders().vsPQuXj_raiders();
        ExportJavaFunction.CallBackToJS(object, QOEaKen_raiders_2.TortaRel(new byte[0], ""), countryCode);
    }

    /**
     * serverTimeMillis and serverTimeMillisLong return the same sGb66kO_raiders value, one
     * converted to float and one as long. serverTimeCallback sends the long form to script.
     */
    public static float serverTimeMillis()
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        return XC3sA6f_raiders().sGb66kO_raiders();
    }

    public static long serverTimeMillisLong()
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        return XC3sA6f_raiders().sGb66kO_raiders();
    }

    public static void serverTimeCallback(Object object)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        long time = XC3sA6f_raiders().sGb66kO_raiders();
        ExportJavaFunction.CallBackToJS(object, QOEaKen_raiders_2.TortaRel(new byte[0], ""), time);
    }

    /**
     * Any exception thrown while opening the debugger with the GameSdkContext activity is caught
     * and printed, so it does not reach the script caller.
     */
    public static void showMediationDebugger()
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        try
        {
            bY9cLUH_raiders_2.PelteVel(GameSdkContext.getInstance().getActivity());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The three vibration methods log nothing; each one posts its pUHxxkQ_raiders_2 call with the
     * context read at run time.
     */
    public static void vibrateOneShot(final int delay, final int amplitude)
    {
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {

                pUHxxkQ_raiders_2.QOEaKen_raiders(x9T6jaj_raiders_2.getContext(), delay, amplitude);
            }
        });
    }

    /**
     * The pattern string is passed through unparsed.
     */
    public static void vibrateWaveform(final String patternStr, final int amplitude)
    {
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {

                pUHxxkQ_raiders_2.TortaRel(x9T6jaj_raiders_2.getContext(), patternStr, amplitude);
            }
        });
    }

    public static void vibrateCancel()
    {
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {

                pUHxxkQ_raiders_2.a8C8RCA_raiders(x9T6jaj_raiders_2.getContext());
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // P-MAX 相关接口
    ///////////////////////////////////////////////////////////////////////////
    public static void pMaxGetConfig(String json)
    {
        // Reads an array under one fixed key and collects its elements as Integers; for example,
        // [2, 5] yields [2, 5]. org.json parses an out-of-int-range number as Long and a decimal
        // as Double, so such an element fails the cast. The catch then prints the error, and the
        // list keeps only the elements added before it. Invalid JSON or a missing key leaves the
        // list empty.
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        List<Integer> indexes = new ArrayList<Integer>();
        try
        {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray configIndexes = jsonObject.getJSONArray(QOEaKen_raiders_2.TortaRel(new byte[]{(byte) 'T', (byte) 9, (byte) 12, (byte) 2, (byte) '=', (byte) 'X', (byte) 'S', (byte) 21}, ""));
            for (int i = 0; i < configIndexes.length(); i++)
            {
                // Direct cast rather than getInt, so a non-Integer element throws instead of being
                // converted.
                indexes.add((Integer) configIndexes.get(i));
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        // Called outside the try, so XC3sA6f_raiders receives the list even when parsing failed
        // part-way or completely.
        XC3sA6f_raiders().QOEaKen_raiders(indexes);
    }

    /**
     * Only a non-null, non-empty parsed map reaches XC3sA6f_raiders(); otherwise the raw json is
     * logged as an error. Exceptions from parsing or creation are caught and printed.
     */
    public static void pMaxCommonCreate(int unitIndex, String json)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + unitIndex);
        try
        {
            Map<String, String> keyValueMap = bellaRia.PelteVel_2.parseJsonStrToMap(json);
            if (keyValueMap != null && !keyValueMap.isEmpty())
            {
                XC3sA6f_raiders().QOEaKen_raiders(unitIndex,keyValueMap);
            } else
            {
                Log.e(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + json);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    /**
     * Passes the two id strings through unchanged; any exception is caught and printed.
     */
    public static void pMaxCreate(int unitIndex, String pid, String sid)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + unitIndex);
        try
        {
            XC3sA6f_raiders().pMaxCreate(unitIndex, pid, sid);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // Stuff 相关接口
    ///////////////////////////////////////////////////////////////////////////
    public static void stuffCreate(int unitIndex, String json)
    {
        // Unlike pMaxCommonCreate, the json string goes unparsed to the String overload of
        // XC3sA6f_raiders().QOEaKen_raiders; only exceptions are guarded.
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + unitIndex);
        try
        {
            XC3sA6f_raiders().QOEaKen_raiders(unitIndex,json);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Synchronous pass-through with no arguments.
     */
    public static void queryPurchases()
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        XC3sA6f_raiders().G010fNG_raiders();
    }

    /**
     * Passes itemType through unchanged and synchronously.
     */
    public static void orderHistory(String itemType)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        XC3sA6f_raiders().ZAM7QL4_raiders(itemType);
    }

    /**
     * The callback string is passed as is to C1LAX2O_raiders.
     */
    public static void updateOrderState(String callback)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        XC3sA6f_raiders().C1LAX2O_raiders(callback);
    }

    /**
     * A null or empty pkgName falls back to this app's own package name from PackageUtils. That
     * choice and the activity lookup both happen inside the posted task.
     */
    public static void openAppInPlay(final String pkgName)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                String targetPkg = TextUtils.isEmpty(pkgName) ? bellaRia.PackageUtils.getPackageName(x9T6jaj_raiders_2.getContext()) : pkgName;
                bellaRia.PelteVel_2.TortaRel(
                        GameSdkContext.getInstance().getActivity(),
                        targetPkg,
                        XC3sA6f_raiders().rEfXQUx_raiders()
                );
            }
        });
    }

    /**
     * The activity is read from GameSdkContext when the task runs, and url is passed unchanged.
     */
    public static void openWebPage(final String url)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + url);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                bellaRia.PelteVel_2.SelraNia(GameSdkContext.getInstance().getActivity(), url);
            }
        });
    }

    /**
     * Synchronous, with no log line; pkgName is passed as given.
     */
    public static boolean checkAppInstalled(final String pkgName)
    {
        return bellaRia.PelteVel_2.checkAppInstalled(x9T6jaj_raiders_2.getContext(), pkgName);
    }

    /**
     * The four config getters are synchronous pass-throughs. The caller's default is handed to
     * XC3sA6f_raiders along with the key.
     */
    public static boolean getEnableFunc(String key)
    {
        return XC3sA6f_raiders().getEnableFunc(key);
    }

    public static boolean getBooleanValue(String key, boolean defaultValue)
    {
        return XC3sA6f_raiders().getBooleanValue(key, defaultValue);
    }

    public static float getNumberValue(String key, float defaultValue)
    {
        return XC3sA6f_raiders().getNumberValue(key, defaultValue);
    }

    public static String getStringValue(String key, String defaultValue)
    {
        return XC3sA6f_raiders().getStringValue(key, defaultValue);
    }

    ///////////////////////////////////////////////////////////////////////////
    // iconAd 相关
    ///////////////////////////////////////////////////////////////////////////
    public static void adFlyShowIconAd(final String adUnitId, final int width, final int height, final int left, final int top, final boolean show)
    {

        // Besides the geometry, this takes a show flag; all four ints and the flag are captured
        // and passed unchanged.
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + adUnitId);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().adFlyShowIconAd(adUnitId, width, height, left, top, show);
            }
        });
    }

    public static void adFlyHideIconAd(final String adUnitId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + adUnitId);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().adFlyHideIconAd(adUnitId);
            }
        });
    }

    /**
     * Posts the icon load; okSpinIsIconReady can be polled afterwards to see whether it is ready.
     */
    public static void okSpinLoadIconAd(final String adUnitId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + adUnitId);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().okSpinLoadIconAd(adUnitId);
            }
        });
    }

    /**
     * Synchronous readiness query, with the result logged before it is returned.
     */
    public static boolean okSpinIsIconReady(final String adUnitId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + adUnitId);
        boolean isReady = PelteVel_2.jWVqysF_raiders().okSpinIsIconReady(adUnitId);
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + isReady);
        return isReady;
    }

    /**
     * Geometry values are captured and passed unchanged to the ad object on the handler.
     */
    public static void okSpinShowIconAd(final String adUnitId, final int width, final int height, final int left, final int top)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + adUnitId);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().okSpinShowIconAd(adUnitId, width, height, left, top);
            }
        });
    }

    public static void okSpinHideIconAd(final String adUnitId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + adUnitId);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().okSpinHideIconAd(adUnitId);
            }
        });
    }

    /**
     * Synchronous query; unlike okSpinIsIconReady, the result is not logged.
     */
    public static boolean okSpinIsInteractiveReady(final String adUnitId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + adUnitId);
        return PelteVel_2.jWVqysF_raiders().okSpinIsInteractiveReady(adUnitId);
    }

    public static void okSpinOpenInteractive(final String adUnitId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + adUnitId);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().okSpinOpenInteractive(adUnitId);
            }
        });
    }

    /**
     * Same shape as okSpinShowIconAd: geometry is captured and passed unchanged on the handler.
     */
    public static void flatAdsShowIconAd(final String adUnitId,final int width, final int height, final int left, final int top)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + adUnitId);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().flatAdsShowIconAd(adUnitId, width, height, left, top);
            }
        });
    }

    public static void flatAdsHideIconAd(final String adUnitId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + adUnitId);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().flatAdsHideIconAd(adUnitId);
            }
        });
    }


    /**
     * Synchronous generic dispatch: the method name, argument and callback object go to
     * bY9cLUH_raiders_2 without logging.
     */
    public static void forwardCall(String method, String arg, Object callBack)
    {
        bY9cLUH_raiders_2.QOEaKen_raiders(method, arg, callBack);
    }

    ///////////////////////////////////////////////////////////////////////////
    // newbyear  相关
    ///////////////////////////////////////////////////////////////////////////
    public static void newbyearShowIconAd(final String adUnitId,final int width, final int height, final int left, final int top)
    {
        // The activity is taken from GameSdkContext when the task runs and passed ahead of the
        // unit id and geometry.
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + adUnitId);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().QOEaKen_raiders(GameSdkContext.getInstance().getActivity(),adUnitId, width, height, left, top);
            }
        });
    }

    public static void newbyearHideIconAd(final String adUnitId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + adUnitId);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().newbyearHideIconAd(adUnitId);
            }
        });
    }

    public static void newbyearOpenInteractive(final String adUnitId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + adUnitId);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().newbyearOpenInteractive(adUnitId);
            }
        });
    }

    public static void newbyearHideInteractive(final String adUnitId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + adUnitId);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().newbyearHideInteractive(adUnitId);
            }
        });
    }


    /**
     * Synchronous read, logged before it is returned.
     */
    public static String getRdType()
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        String rdType = com.appsflyer.QOEaKen_raiders_2.getRdType();
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + rdType);
        return rdType;
    }



    ///////////////////////////////////////////////////////////////////////////
    // GSpace 相关
    ///////////////////////////////////////////////////////////////////////////
    public static void consumeGSpaceOrder (final String data)
    {
        // Posts okSpinConsumeGSpaceOrder with the raw data string.
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + data);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().okSpinConsumeGSpaceOrder(data);
            }
        });
    }


    ///////////////////////////////////////////////////////////////////////////
    // CashCat 相关
    ///////////////////////////////////////////////////////////////////////////
    public static void cashCatShowIconAd(final String adUnitId,final int width, final int height, final int left, final int top)
    {
        // Same shape as the other icon show calls: geometry is captured and posted.
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + adUnitId);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().cashCatShowIconAd(adUnitId, width, height, left, top);
            }
        });
    }

    public static void cashCatHideIconAd(final String adUnitId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + adUnitId);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().cashCatHideIconAd(adUnitId);
            }
        });
    }

    /**
     * The animate flag is captured and passed unchanged.
     */
    public static void openOfferWall(final String adUnitId, final boolean isAnimate)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                PelteVel_2.jWVqysF_raiders().openOfferWall(adUnitId, isAnimate);
            }
        });
    }
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取 IDFA 广告标识符
     */
    public static String getIDFA()
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        return DeviceUtils.Pip0X8H_raiders();
    }

    /**
     * Synchronous read from DeviceUtils.
     */
    public static String getDeviceID()
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        return DeviceUtils.QZD6eDp_raiders();
    }

    /**
     * Returns false without touching NetOptCtrl when the com.appsflyer.zentaTia_2 gate is off;
     * otherwise it returns the singleton's isSuccessUsed answer. The result is logged either way.
     */
    public static boolean netOptIsSuccessUsed()
    {
        boolean result = false;
        if (com.appsflyer.zentaTia_2.pUHxxkQ_raiders())
        {
            result = NetOptCtrl.getInstance().isSuccessUsed();
        }
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + result);
        return result;
    }

    /**
     * data is captured by the Runnable and passed unchanged on the handler.
     */
    public static void queryCurrencyBalance(String data)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {

                PelteVel_2.jWVqysF_raiders().queryCurrencyBalance(data);
            }
        });
    }

    /**
     * getUid is called twice, once for the log line and once for the return value, so each
     * reflects the value at its own call.
     */
    public static String getUID()
    {
        Log.d(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + aldaNor.DeviceInfo.getUid());
        return aldaNor.DeviceInfo.getUid();
    }
    /**
     * The three mediation icon methods post their calls on the handler with arguments unchanged.
     */
    public static void mediationLoadIconAd(final String unitId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {

                PelteVel_2.jWVqysF_raiders().mediationLoadIconAd(unitId);
            }
        });
    }
    public static void mediationShowIconAd(final String unitId, final int width, final int height, final int left, final int top)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {

                PelteVel_2.jWVqysF_raiders().mediationShowIconAd(unitId,width,height,left,top);
            }
        });
    }
    public static void mediationHideIconAd(final String unitId)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {

                PelteVel_2.jWVqysF_raiders().mediationHideIconAd(unitId);
            }
        });
    }

    /**
     * The gate is checked inside the posted task, so it reflects state at run time. When the gate
     * is off, ctrl is dropped, leaving only the earlier log line.
     */
    public static void netOpt(final int ctrl)
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], "") + ctrl);
        x9T6jaj_raiders_2.getHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                if (com.appsflyer.zentaTia_2.pUHxxkQ_raiders())
                {
                    NetOptCtrl.getInstance().netOptCtrl(ctrl);
                }
            }
        });
    }

    /**
     * Synchronous pass-through, returning whatever getAttribution supplies.
     */
    public static String getAttribution()
    {
        Log.v(TAG, QOEaKen_raiders_2.TortaRel(new byte[0], ""));
        return com.appsflyer.QOEaKen_raiders_2.getAttribution();
    }

}
