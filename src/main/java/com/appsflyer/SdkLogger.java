/*
 * Wraps android.util.Log so that each call is dropped unless a shared static debug flag has been
 * switched on with setIsDebug. Every overload checks the flag at the moment of the call, so
 * changing it takes effect for all later calls.
 */
package com.appsflyer;

import android.util.Log;

public class SdkLogger {

    /**
     * Starts false, so nothing is logged until setIsDebug(true) is called. This is a plain static,
     * not volatile, and has no synchronization.
     */
    private static boolean isDebug = false;

    public static void setIsDebug(boolean _isDebug) {
        isDebug = _isDebug;
    }

    public static boolean getDebug() {
        return isDebug;
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable throwable) {
        if (isDebug) {
            Log.d(tag, msg, throwable);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable throwable) {
        if (isDebug) {
            Log.e(tag, msg, throwable);
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable throwable) {
        if (isDebug) {
            Log.i(tag, msg, throwable);
        }
    }

    public static void v(String tag, String msg) {
        if (isDebug) {
            Log.v(tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable throwable) {
        if (isDebug) {
            Log.v(tag, msg, throwable);
        }
    }

    public static void w(String tag, String msg) {
        if (isDebug) {
            Log.w(tag, msg);
        }
    }


    /**
     * The only overload with no message text. It passes just the throwable to Log.w.
     */
    public static void w(String tag, Throwable throwable) {
        if (isDebug) {
            Log.w(tag, throwable);
        }
    }

    public static void w(String tag, String msg, Throwable throwable) {
        if (isDebug) {
            Log.w(tag, msg, throwable);
        }
    }
}
