/*
 * Wraps Firebase Crashlytics behind static calls and prepares several helper classes at startup.
 * init hands the Application to the jq2g19D_raiders and apP42ua_raiders helpers, stores a value,
 * passes a two-entry map on, and sets the Crashlytics user id. reportError later takes its context
 * from jq2g19D_raiders.P4q9n6g_raiders_2, which init set up first. Every Crashlytics call sits in
 * a try block, so failures never reach callers.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

public class CrashReporter {

    /**
     * Assigned in the static block below before any method runs; init uses it as the log tag.
     */
    private static String TAG = "";

    static {
        TAG = kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, "");
    }

    public static void init(Application app, String userId) {
        jq2g19D_raiders.GGGbDtK_raiders_2.WIcxfD1_raiders(app);


        jq2g19D_raiders.P4q9n6g_raiders_2.init(app);
        apP42ua_raiders.NncqlPb_raiders_2.init(app);

        // Commits 0 under a key only after both helper classes have received the Application.
        jq2g19D_raiders.GGGbDtK_raiders_2.putAndCommitKey(app, kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, ""), 0);

        Log.v(TAG, kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, ""));

        // Double-brace initialization creates an anonymous HashMap subclass that puts its two
        // entries at construction.
        HashMap<String, Object> apxData = new HashMap<String, Object>() {{
            put(kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, ""), kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, ""));
            put(kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, ""), kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, ""));
        }};
        apP42ua_raiders.NncqlPb_raiders_2.kR1WNv1_raiders(kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, ""), apxData);

        // The id comes from apP42ua_raiders.NncqlPb_raiders_2.getUid(), read after that class was
        // initialised above.
        setUserId(apP42ua_raiders.NncqlPb_raiders_2.getUid());
    }

    public static void logEvent(Context context, String volume) {

    }

    public static void logEvent(Context context, String eventName, String eventData) {

    }

    public static void logEvent(Context context, String eventName, Map<String, String> params) {

    }
    public static void logEvent(Context context, String eventName, Map<String, String> params, int loadingTime) {

    }

    public static void onPause(Activity activity) {

    }

    public static void onResume(Activity activity) {

    }

    public static void reportError(String message) {
        try {
            int appCode = jq2g19D_raiders.GGGbDtK_raiders_2.getVerCode(jq2g19D_raiders.P4q9n6g_raiders_2.getContext());
            // Mixing the version code into the hash lets the same message report again after an
            // update: code 12 and "boom" hash the string "12boom", and a null message hashes
            // "12null".
            int hash = (appCode + message).hashCode();
            // Report only when this error differs from the last one stored for this version
            if (hash != jq2g19D_raiders.GGGbDtK_raiders_2.getByKey(jq2g19D_raiders.P4q9n6g_raiders_2.getContext(), kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, ""), 0)) {
                logException(jq2g19D_raiders.P4q9n6g_raiders_2.getContext(), message);
                // The hash is stored only after logging, so the next identical message is skipped.
                jq2g19D_raiders.GGGbDtK_raiders_2.putAndCommitKey(jq2g19D_raiders.P4q9n6g_raiders_2.getContext(), kR1WNv1_raiders.kR1WNv1_raiders_2.frbRpwE_raiders(new byte[]{}, ""), hash);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wrapping the text in a new Throwable gives Crashlytics a stack trace rooted here.
     */
    public static void logException(Context context, String errorString) {
        try {
            FirebaseCrashlytics.getInstance().recordException(new Throwable(errorString));
        } catch (Exception ignored) {

        }
    }

    public static void logException(Context context, Throwable error) {
        try {
            FirebaseCrashlytics.getInstance().recordException(error);
        } catch (Exception ignored) {

        }
    }

    public static void setUserId(String userId) {
        try {
            // TextUtils.isEmpty is true for null or "", so neither overwrites the id.
            if (!TextUtils.isEmpty(userId)) {
                FirebaseCrashlytics.getInstance().setUserId(userId);
            }
        } catch (Exception ignored) {

        }
    }


}
