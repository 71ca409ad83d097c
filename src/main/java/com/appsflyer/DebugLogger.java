/*
 * Gates every logging call on one static flag, so callers can log freely and output appears only
 * after setIsDebug(true).
 */
package com.appsflyer;

import android.util.Log;

// Forwards to android.util.Log only while debug logging is enabled.
public class DebugLogger {

    /**
     * Starts false, so nothing is logged until setIsDebug(true); one value is shared by all
     * callers in the process.
     */
    private static boolean isDebug = false;

    public static void setIsDebug(boolean z) {
        isDebug = z;
    }

    public static boolean getDebug() {
        return isDebug;
    }

    /**
     * Each overload checks the flag before calling Log, so while it is off the call is dropped,
     * but the caller has already built its message string.
     */
    public static void d(String str, String str2) {
        if (isDebug) {
            Log.d(str, str2);
        }
    }

    public static void d(String str, String str2, Throwable th) {
        if (isDebug) {
            Log.d(str, str2, th);
        }
    }

    public static void e(String str, String str2) {
        if (isDebug) {
            Log.e(str, str2);
        }
    }

    public static void e(String str, String str2, Throwable th) {
        if (isDebug) {
            Log.e(str, str2, th);
        }
    }

    public static void i(String str, String str2) {
        if (isDebug) {
            Log.i(str, str2);
        }
    }

    public static void i(String str, String str2, Throwable th) {
        if (isDebug) {
            Log.i(str, str2, th);
        }
    }

    public static void v(String str, String str2) {
        if (isDebug) {
            Log.v(str, str2);
        }
    }

    public static void v(String str, String str2, Throwable th) {
        if (isDebug) {
            Log.v(str, str2, th);
        }
    }

    public static void w(String str, String str2) {
        if (isDebug) {
            Log.w(str, str2);
        }
    }

    /**
     * The one overload with no message text; Log.w logs the throwable's stack trace under the tag.
     */
    public static void w(String str, Throwable th) {
        if (isDebug) {
            Log.w(str, th);
        }
    }

    public static void w(String str, String str2, Throwable th) {
        if (isDebug) {
            Log.w(str, str2, th);
        }
    }
}
