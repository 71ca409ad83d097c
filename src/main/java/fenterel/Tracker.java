/*
 * Routes analytics events, ad revenue records, login identity and lifecycle signals to one backend
 * that is chosen when init runs. init stores the app context and id, registers lifecycle
 * callbacks, picks a native or Java backend from Config, then sends two startup maps and records a
 * report. The send methods check that the backend exists, most drop empty event names, and some
 * apply Filters. Each wraps its payload in a typed Event and hands it to dispatch, which calls
 * backend.send with a type key and a forced flag. The login methods persist identity through
 * Storage on the AppContext handler and then reset the backend session.
 */
package fenterel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.DebugLogger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import events_raiders.AdLog;
import events_raiders.DefaultEvent;
import events_raiders.Event;
import events_raiders.ForcedEvent;
import events_raiders.IntEvent;
import events_raiders.JsonEvent;
import events_raiders.MapEvent;
import events_raiders.RawEvent;
import events_raiders.StringEvent;
import events_raiders.TaggedEvent;
import filters_raiders.Filters;
import reporting_raiders.Reporter;
import strings_raiders.StringDecoder;

public class Tracker {
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * Assigned only inside init(Application, String) and never cleared. The null checks throughout
     * guard calls made before init, or after backend construction threw and left this null.
     */
    private static Backend backend;

    /**
     * Called only after the event has been dispatched. Any exception here is printed and
     * swallowed, so it cannot reach the caller.
     */
    private static void trackEvent(String event) {
        try {
            com.appsflyer.QOEaKen_raiders_2.TortaRel(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // user identity
    public static void onLoginSuccess(final String uid, final String baseUrl) {
        if (backend == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // Both values must be non-empty because the posted task reads baseUrl.charAt(length - 1),
        // which would throw on an empty string.
        if (uid == null || uid.length() == 0 || baseUrl == null || baseUrl.length() == 0) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        // The storage and session work runs as a task on the AppContext handler, so it may still
        // be pending when this method returns.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DebugLogger.v(TAG, StringDecoder.decode(new byte[]{}, "") + uid + StringDecoder.decode(new byte[]{}, "") + baseUrl);
                // remove trailing slash
                String finalUrl = baseUrl.charAt(baseUrl.length() - 1) == '/' ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;

                // finalUrl has had at most one trailing slash removed, so host/api// becomes
                // host/api/. That trimmed value is what gets stored here, while the log above and
                // the Reporter call below use the untrimmed baseUrl.
                Storage.putAndCommitKey(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), finalUrl);
                DebugLogger.v(TAG, StringDecoder.decode(new byte[]{}, "") + baseUrl);

                Storage.putAndCommitKey(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), uid);
                // The session is reset only after both keys are committed, inside the same task.
                backend.resetSession();
                // A Reporter failure is printed and does not undo the keys already committed.
                try {
                    Reporter.store(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), baseUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void onLogin(final long id, final String token, final String baseUrl) {
        if (backend == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // The id must be positive. TextUtils.isEmpty treats both null and "" as empty, so a null
        // token or url is rejected here and never reaches the posted task.
        if (id <= 0 || TextUtils.isEmpty(token) || TextUtils.isEmpty(baseUrl)) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DebugLogger.v(TAG, StringDecoder.decode(new byte[]{}, "") + id + StringDecoder.decode(new byte[]{}, "") + StringDecoder.decode(new byte[]{}, "") + baseUrl);
                // remove trailing slash
                String finalUrl = baseUrl.charAt(baseUrl.length() - 1) == '/' ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;

                // Two literal replacements (String.replace does not use regex), applied in this
                // order to the slash-trimmed url. The first deletes each match and the second
                // substitutes another string.
                finalUrl = finalUrl.replace(StringDecoder.decode(new byte[]{}, ""), "");
                finalUrl = finalUrl.replace(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

                DebugLogger.v(TAG, StringDecoder.decode(new byte[]{}, "") + finalUrl);
                Storage.putAndCommitKey(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), finalUrl);

                // The same id is stored twice: as a long here and as its decimal string on the
                // next line, so id 42 is saved as 42 and as "42" under two keys.
                Storage.putAndCommitKey(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), id);
                Storage.putAndCommitKey(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), id + "");
                Storage.putAndCommitKey(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), token);

                // The session is reset after all four keys are committed.
                backend.resetSession();
            }
        });
    }

    // IDFA
    public static void setIdfa(String idfa) {
        // Has no backend check, so it works before init as long as AppContext holds a context.
        Storage.putAndCommitKey(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), idfa);
    }

    public static String getIDFA() {
        // Returns "" when no value has been stored.
        return Storage.getByKey(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), "");
    }

    public static String getUid() {
        return Identity.getUid();
    }

    public static void init() {
    }

    public static void setActive(boolean active) {
        // Logged before the backend check, so the request appears in the log even when it is
        // dropped.
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + active);
        if (backend == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        backend.setActive(active);
    }

    public static void setFlag(boolean flag) {
        // Sets a global static directly; it does not depend on the backend.
        Flags.enabled = flag;
    }

    public static void setLogDebug(boolean flag) {

    }

    // send events
    public static void sendEvent(String event, int amount) {
        sendEvent(event, amount, false);
    }

    /**
     * A null or empty name returns after the log line. A valid event is dispatched and then also
     * passed to trackEvent.
     */
    public static void sendEvent(String event, int amount, boolean forced) {
        if (backend == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + event);
        if (TextUtils.isEmpty(event)) {
            return;
        }

        dispatch(StringDecoder.decode(new byte[]{}, ""), new IntEvent(event, amount), forced);
        trackEvent(event);
    }

    public static void sendEvent(String event, String value) {
        sendEvent(event, value, false);
    }

    public static void sendEvent(String event, String value, boolean forced) {
        if (backend == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + event);

        if (TextUtils.isEmpty(event)) {
            return;
        }

        dispatch(StringDecoder.decode(new byte[]{}, ""), new StringEvent(event, value), forced);

        // Unlike the int overload, a string event goes to trackEvent only when its name ends with
        // a fixed decoded suffix.
        if (event.endsWith(StringDecoder.decode(new byte[]{}, ""))) {
            trackEvent(event);
        }
    }

    public static void sendRaw(String event, String data) {
        sendRaw(event, data, false);
    }

    public static void sendRaw(String event, String data, boolean forced) {
        if (backend == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        if (TextUtils.isEmpty(event)) {
            return;
        }

        // Raw events pass through Filters.allowString with both name and data. A rejected event is
        // logged and dropped without dispatch.
        if (!Filters.getInstance().allowString(event, data)) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + event);
            return;
        }

        dispatch(StringDecoder.decode(new byte[]{}, ""), new RawEvent(event, data), forced);
    }

    public static void sendMap(String event, Map<String, Object> data) {
        sendMap(event, data, false);
    }

    public static void sendMap(String event, Map<String, Object> data, boolean forced) {
        sendMap(event, data, forced, true);
    }

    /**
     * The two- and three-argument overloads pass filter=true. init passes false for its own maps
     * so they bypass Filters.
     */
    public static void sendMap(String event, Map<String, Object> data, boolean forced, boolean filter) {
        if (backend == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        if (TextUtils.isEmpty(event)) {
            return;
        }

        if (filter && !Filters.getInstance().allowMap(event, data)) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + event);
            return;
        }

        dispatch(StringDecoder.decode(new byte[]{}, ""), new MapEvent(event, data), forced);
    }

    /**
     * Puts the event name under one key and the payload under another in a new object; the payload
     * key is left out when json is null. The wrapper is then sent under a fixed decoded event
     * name. Unlike the other send methods, this path has no empty-name check.
     */
    public static void sendJson(String event, JSONObject json) {
        try {
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode(new byte[]{}, ""), event);
            if (json != null) {
                jo.put(StringDecoder.decode(new byte[]{}, ""), json);
            }
            sendJsonObject(StringDecoder.decode(new byte[]{}, ""), jo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendJsonObject(String event, JSONObject json) {
        // Always unforced.
        sendJson(event, json, false);
    }

    /**
     * No empty-name check and no filter. The JSONObject reaches dispatch exactly as given.
     */
    public static void sendJson(String event, JSONObject json, boolean forced) {
        if (backend == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        dispatch(StringDecoder.decode(new byte[]{}, ""), new JsonEvent(event, json), forced);
    }

    public static void sendJsonString(String event, String json) {
        sendJsonString(event, json, false);
    }

    public static void sendJsonString(String event, String json, boolean force) {
        if (backend == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        try {
            // The JSONObject constructor throws on null or malformed text. The error is printed
            // and nothing is sent.
            JSONObject jo = new JSONObject(json);
            sendJson(event, jo, force);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendTagged(String event, String tag) {
        if (backend == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + event);

        if (TextUtils.isEmpty(event)) {
            return;
        }

        // Tagged events are always dispatched forced. No overload lets the caller choose.
        dispatch(StringDecoder.decode(new byte[]{}, ""), new TaggedEvent(event, tag), true);
    }

    public static void sendTaggedForced(String event, String tag) {
        if (backend == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + event);

        if (TextUtils.isEmpty(event)) {
            return;
        }

        // Same checks as sendTagged, but wraps the payload in a ForcedEvent instead.
        dispatch(StringDecoder.decode(new byte[]{}, ""), new ForcedEvent(event, tag), true);
    }

    public static void sendDefault() {
        if (backend == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        // Sends an empty DefaultEvent, forced, with no name check.
        dispatch(StringDecoder.decode(new byte[]{}, ""), new DefaultEvent(), true);
    }

    private static void dispatch(String type, Event event) {
        // The two-argument form defaults to forced. The ad paths use it, so every AdLog is forced.
        dispatch(type, event, true);
    }

    private static void dispatch(String type, Event event, boolean isForced) {
        if (backend == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // The type key picks the backend's channel, and isForced is passed through unchanged.
        backend.send(type, event, isForced);
    }

    public static void flush() {
        // Unlike the other entry points, it returns silently before init without logging.
        if (backend == null) {
            return;
        }

        backend.flush();
    }

    public static void sendAd(String adType, String network, String adUnit, String format, String creativeId, double value) {
        // Forwards to the twelve-argument overload with its last six fields set to null.
        sendAd(adType, adUnit, network, creativeId, format, value, null, null, null, null, null, null);
    }

    public static void sendAd(String type, String adUnit, String network, String placement, String adUnitId, float value) {
        // The float value is widened to double, and the four trailing logAd fields are null.
        logAd(type, adUnit, network, placement, adUnitId, value, null, null, null, null);
    }

    public static void logAd(final String adType, final String adUnit, final String network, final String campaign, final String creativeId, final double value, final String appAction, final String advertiserId, final String customA, final String customB) {
        if (backend == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + adType + StringDecoder.decode(new byte[]{}, "") + adUnit + StringDecoder.decode(new byte[]{}, "") + creativeId + StringDecoder.decode(new byte[]{}, "") + value);
        // Each ad produces two sends: an unforced JSON summary built by recordAd, then the AdLog
        // event dispatched forced.
        recordAd(creativeId, adUnit, value, appAction, advertiserId, customA, customB, null, null);
        dispatch(StringDecoder.decode(new byte[]{}, ""), new AdLog(adType, adUnit, network, campaign, creativeId, value, appAction, advertiserId, customA, customB));
    }

    public static void sendAd(String type, String adUnit, String network, String creativeId
            , String format, double value, String placementId, String campaignId
            , String language, String appId, String appAction, String advertiserId) {

        if (backend == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + type + StringDecoder.decode(new byte[]{}, "") + adUnit + StringDecoder.decode(new byte[]{}, "") + format + StringDecoder.decode(new byte[]{}, "") + value + StringDecoder.decode(new byte[]{}, "") + placementId + StringDecoder.decode(new byte[]{}, "") + appAction);
        // Here the two custom slots of recordAd carry placementId and language, and the last two
        // carry type and campaignId.
        recordAd(creativeId, adUnit, value, appAction, advertiserId, placementId, language, type, campaignId);
        dispatch(StringDecoder.decode(new byte[]{}, ""), new AdLog(type, adUnit, network, creativeId, format, value, placementId, campaignId, language, appId, appAction, advertiserId));
    }

    /**
     * Android's JSONObject.put removes the key when the value is null, so null fields are simply
     * absent from the body. A NaN or infinite value makes put throw; that exception is printed and
     * no summary is sent.
     */
    private static void recordAd(final String creativeId, final String adUnit, final double value, final String appAction, final String advertiserId, final String customA, final String customB, final String type, final String campId) {
        try {
            JSONObject json = new JSONObject();

            JSONObject body = new JSONObject();

            body.put(StringDecoder.decode(new byte[]{}, ""), adUnit);
            body.put(StringDecoder.decode(new byte[]{}, ""), creativeId);
            body.put(StringDecoder.decode(new byte[]{}, ""), appAction);
            body.put(StringDecoder.decode(new byte[]{}, ""), advertiserId);
            body.put(StringDecoder.decode(new byte[]{}, ""), customA);
            body.put(StringDecoder.decode(new byte[]{}, ""), customB);
            body.put(StringDecoder.decode(new byte[]{}, ""), value);
            body.put(StringDecoder.decode(new byte[]{}, ""), type);
            body.put(StringDecoder.decode(new byte[]{}, ""), campId);

            json.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            // The body is nested under one key next to a fixed key/value pair, then sent unforced
            // through sendJsonObject.
            json.put(StringDecoder.decode(new byte[]{}, ""), body);

            sendJsonObject(StringDecoder.decode(new byte[]{}, ""), json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean useNative() {
        return Config.useNative();
    }

    public static void init(Application app) {
        // A null or empty saved id falls back to the built-in one.
        String id = Config.getId();
        // fall back to the built-in id when none is saved
        init(app, TextUtils.isEmpty(id) ? StringDecoder.decode(new byte[]{}, "") : id);
    }

    public static void init(final Application app, final String cid) {
        // Runs before the duplicate check, so every call refreshes the context, even a repeated
        // init.
        AppContext.init(app);

        // A second init returns here. It does not save the new cid, re-register callbacks or
        // resend the startup events.
        if (backend != null) {
            return;
        }

        // Saved so that a later init(Application) can find it through Config.getId.
        Config.saveId(cid);

        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + cid);

        // update the time
        Storage.putAndCommitKey(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), System.currentTimeMillis());

        try {
            // The callbacks are registered before the backend is built, so they can fire while
            // backend is still null. Each path below guards against that.
            lifecycle_raiders.Callbacks callbacks = new lifecycle_raiders.Callbacks() {
                @Override
                public void onForeground() {
                    if (backend != null) {
                        backend.onForeground();
                    }
                }

                @Override
                public void onBackground() {
                    // Goes through onPause, which logs an error when the backend is missing.
                    Tracker.onPause();
                }

                @Override
                public void onTimer(String name, long total, long timeFront) {
                    try {
                        // The int cast keeps only the low 32 bits, so a foreground time above
                        // 2147483647 ms would wrap.
                        Reporter.send(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), new HashMap(), (int) timeFront);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTimer(String name, long total, long timeFront, long timeBack) {
                    try {
                        // This overload reports the background time rather than the foreground
                        // time.
                        Reporter.send(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), new HashMap(), (int) timeBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Failures here are ignored without printing.
                        Reporter.record(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""));
                    } catch (Exception e) {

                    }
                    try {
                        Map<String, Object> data = new HashMap();

                        JSONObject json = new JSONObject();
                        json.put(StringDecoder.decode(new byte[]{}, ""), name);
                        json.put(StringDecoder.decode(new byte[]{}, ""), total);
                        json.put(StringDecoder.decode(new byte[]{}, ""), timeFront);

                        // Converts milliseconds to seconds as a double, so timeBack 2500 becomes
                        // 2.5.
                        double seconds = ((double) timeBack) / 1000;
                        json.put(StringDecoder.decode(new byte[]{}, ""), seconds);

                        data.put(StringDecoder.decode(new byte[]{}, ""), json);

                        // Sent forced and unfiltered.
                        sendMap(StringDecoder.decode(new byte[]{}, ""), data, true, false);

                        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + seconds);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onEvent(String event, long total, String key, long start, long duration) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {

                }
            };

            // A registration failure is swallowed silently. init continues and still builds the
            // backend.
            new lifecycle_raiders.Builder().register(app, callbacks);
        } catch (Exception e) {
        }

        try {
            // If the backend constructor throws, the exception is swallowed and backend stays
            // null. Every later send then logs an error and drops the event.
            if (useNative()) {
                backend = new NativeBackend();
                Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + cid);
            } else {
                backend = new JavaBackend();
                Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + cid);
            }
        } catch (Exception e) {

        }

        try {
            // Double-brace initialisation creates an anonymous HashMap subclass that holds two
            // fixed pairs.
            Map<String, Object> data = new HashMap<String, Object>() {{
                put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            }};
            // Unforced and unfiltered. If the backend failed to build, sendMap only logs and
            // returns.
            sendMap(StringDecoder.decode(new byte[]{}, ""), data, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The data is null. With filter=false, Filters is never consulted, and MapEvent receives
        // null directly.
        sendMap(StringDecoder.decode(new byte[]{}, ""), null, true, false);

        try {
            // A Reporter failure is printed and does not affect init's result.
            Reporter.record(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""));
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // lifecycle callbacks
    private static void onResume() {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));

        if (backend == null) {
            return;
        }

        backend.onResume();
    }

    private static void onPause() {
        // Reached from the onBackground callback. It logs before checking the backend, so a
        // missing backend produces both a trace line and an error line.
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));

        if (backend == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        backend.onPause();
    }
}
